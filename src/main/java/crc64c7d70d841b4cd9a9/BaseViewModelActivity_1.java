package crc64c7d70d841b4cd9a9;

/**
 * Java peer of the managed base activity of the view-model screens, hosting their support
 * fragments. It forwards no callbacks of its own: its subclasses' peers forward theirs. The
 * managed type's name is not in the tree; its namespace here is inferred from the subclasses'
 * names.
 */
public class BaseViewModelActivity_1
	extends android.support.v4.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.Base.BaseViewModelActivity`1, CAMobileParticulares.Droid", BaseViewModelActivity_1.class, __md_methods);
	}


	public BaseViewModelActivity_1 ()
	{
		super ();
		if (getClass () == BaseViewModelActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.Base.BaseViewModelActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
