package privinex;

/**
 * Fragment whose view is built by managed code in onCreateView.
 */
public class CmdOnBoardingFragment
	extends android.support.v4.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CmdOnBoardingFragment, CAMobileParticulares.Droid", CmdOnBoardingFragment.class, __md_methods);
	}


	/**
	 * Android uses the no-argument constructor when it recreates the fragment.
	 */
	public CmdOnBoardingFragment ()
	{
		super ();
		if (getClass () == CmdOnBoardingFragment.class)
			mono.android.TypeManager.Activate ("CmdOnBoardingFragment, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The position reaches the managed constructor as System.Int32. When Android recreates the
	 * fragment, it uses the empty constructor instead.
	 */
	public CmdOnBoardingFragment (int position)
	{
		super ();
		if (getClass () == CmdOnBoardingFragment.class)
			mono.android.TypeManager.Activate ("CmdOnBoardingFragment, CAMobileParticulares.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { position });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// A null return from managed code means the fragment shows no view.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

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
