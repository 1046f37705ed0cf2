package privinex;

/**
 * Fragment peer whose layout comes from the managed onCreateView.
 */
public class CmdPcrCardAdvantagesFragment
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
		mono.android.Runtime.register ("CmdPcrCardAdvantagesFragment, CAMobileParticulares.Droid", CmdPcrCardAdvantagesFragment.class, __md_methods);
	}


	public CmdPcrCardAdvantagesFragment ()
	{
		super ();
		// This empty constructor is the one Android calls when restoring the fragment from saved
		// state.
		if (getClass () == CmdPcrCardAdvantagesFragment.class)
			mono.android.TypeManager.Activate ("CmdPcrCardAdvantagesFragment, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	public CmdPcrCardAdvantagesFragment (int position)
	{
		super ();
		// The int is boxed into the argument array and matched to a System.Int32 managed
		// constructor.
		if (getClass () == CmdPcrCardAdvantagesFragment.class)
			mono.android.TypeManager.Activate ("CmdPcrCardAdvantagesFragment, CAMobileParticulares.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { position });
	}


	/**
	 * group is the parent container and may be null. bundle holds saved state and is null on first
	 * creation.
	 */
	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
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
