/*
 * Fragment whose onCreateView is handed to a native method bound to a managed peer type. The
 * static block registers that binding with the Mono runtime when the class loads, the constructor
 * creates the managed peer, and refList keeps Java objects reachable for that peer until it is
 * cleared.
 */
package galrelio;

public class DPNetOnboardFragment
	extends android.support.v4.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds the Java method name, its JNI signature and the managed handler name,
		// separated by colons and ended by a newline.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Fragments.DPNet.DPNetOnboardFragment, CAMobileParticulares.Droid", DPNetOnboardFragment.class, __md_methods);
	}


	public DPNetOnboardFragment ()
	{
		super ();
		// Only an exact instance activates here, so a subclass can activate its own managed type
		// from its own constructor.
		if (getClass () == DPNetOnboardFragment.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Fragments.DPNet.DPNetOnboardFragment, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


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
