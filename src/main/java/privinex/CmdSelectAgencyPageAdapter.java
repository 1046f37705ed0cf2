package privinex;

/**
 * Pager adapter whose count and items come from managed code.
 */
public class CmdSelectAgencyPageAdapter
	extends android.support.v4.app.FragmentPagerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItem:(I)Landroid/support/v4/app/Fragment;:GetGetItem_IHandler\n" +
			"";
		mono.android.Runtime.register ("CmdSelectAgencyPageAdapter, CAMobileParticulares.Droid", CmdSelectAgencyPageAdapter.class, __md_methods);
	}


	public CmdSelectAgencyPageAdapter (android.support.v4.app.FragmentManager manager)
	{
		super (manager);
		// The type list names a single FragmentManager argument, so the matching managed
		// constructor is chosen.
		if (getClass () == CmdSelectAgencyPageAdapter.class)
			mono.android.TypeManager.Activate ("CmdSelectAgencyPageAdapter, CAMobileParticulares.Droid", "Android.Support.V4.App.FragmentManager, Xamarin.Android.Support.Fragment", this, new java.lang.Object[] { manager });
	}


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public android.support.v4.app.Fragment getItem (int position)
	{
		// Called only for positions that have no fragment attached yet, from 0 up to getCount
		// minus one.
		return n_getItem (position);
	}

	private native android.support.v4.app.Fragment n_getItem (int position);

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
