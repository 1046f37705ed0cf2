package privinex;

/**
 * Adapter whose page count and page fragments are both supplied by managed code.
 */
public class CmdOnBoardingPagerAdapter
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
		mono.android.Runtime.register ("CmdOnBoardingPagerAdapter, CAMobileParticulares.Droid", CmdOnBoardingPagerAdapter.class, __md_methods);
	}


	public CmdOnBoardingPagerAdapter (android.support.v4.app.FragmentManager manager)
	{
		super (manager);
		if (getClass () == CmdOnBoardingPagerAdapter.class)
			mono.android.TypeManager.Activate ("CmdOnBoardingPagerAdapter, CAMobileParticulares.Droid", "Android.Support.V4.App.FragmentManager, Xamarin.Android.Support.Fragment", this, new java.lang.Object[] { manager });
	}


	/**
	 * getItem receives positions from 0 to this count minus one. For example, a count of 3 gives
	 * pages 0, 1 and 2.
	 */
	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	/**
	 * FragmentPagerAdapter calls this only when no fragment exists yet for the position.
	 */
	@Override
	public android.support.v4.app.Fragment getItem (int position)
	{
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
