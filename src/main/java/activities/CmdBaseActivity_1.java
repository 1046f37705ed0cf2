package activities;

/**
 * Java peer of the managed base activity of the Cmd screens, hosting their support fragments and
 * pagers. It forwards no callbacks of its own: its subclasses' peers forward theirs. The managed
 * type's name is not in the tree; its namespace here is inferred from the subclasses' names.
 */
public class CmdBaseActivity_1
	extends android.support.v4.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CmdBaseActivity`1, CAMobileParticulares.Droid", CmdBaseActivity_1.class, __md_methods);
	}


	public CmdBaseActivity_1 ()
	{
		super ();
		if (getClass () == CmdBaseActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CmdBaseActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
