package privinex;

/**
 * Peer extending BaseCmdSelectAgencyFragment. Only onCreateView is overridden at this level.
 */
public class CmdSelectAgencyFragment
	extends crc641b292f486e9d5946.BaseCmdSelectAgencyFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CmdSelectAgencyFragment, CAMobileParticulares.Droid", CmdSelectAgencyFragment.class, __md_methods);
	}


	public CmdSelectAgencyFragment ()
	{
		super ();
		// Activation happens here only when this class is the runtime type. A subclass activates
		// under its own managed name.
		if (getClass () == CmdSelectAgencyFragment.class)
			mono.android.TypeManager.Activate ("CmdSelectAgencyFragment, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	/**
	 * Objects added here stay strongly reachable from Java until monodroidClearReferences empties
	 * the list.
	 */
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
