package crc64c79c70d48743891d;

/**
 * Java peer of the managed base activity of the teen PIN change screens. It forwards no callbacks
 * of its own: its subclasses' peers forward theirs. The managed type's name is not in the tree;
 * its namespace here is inferred from the subclasses' names.
 */
public class CatBasePinChangeSuccessActivity_1
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.Result.CatBasePinChangeSuccessActivity`1, CAMobileParticulares.Droid", CatBasePinChangeSuccessActivity_1.class, __md_methods);
	}


	public CatBasePinChangeSuccessActivity_1 ()
	{
		super ();
		if (getClass () == CatBasePinChangeSuccessActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.Result.CatBasePinChangeSuccessActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
