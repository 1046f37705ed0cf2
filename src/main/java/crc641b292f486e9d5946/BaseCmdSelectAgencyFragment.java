package crc641b292f486e9d5946;

/**
 * Java peer of the managed base fragment of the Cmd agency selection. It forwards no callbacks of
 * its own: its subclasses' peers forward theirs. The managed type's name is not in the tree; its
 * namespace here is inferred from the subclasses' names.
 */
public class BaseCmdSelectAgencyFragment
	extends android.support.v4.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Fragments.Cmd.BaseCmdSelectAgencyFragment, CAMobileParticulares.Droid", BaseCmdSelectAgencyFragment.class, __md_methods);
	}


	public BaseCmdSelectAgencyFragment ()
	{
		super ();
		if (getClass () == BaseCmdSelectAgencyFragment.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Fragments.Cmd.BaseCmdSelectAgencyFragment, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
