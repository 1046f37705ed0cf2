/*
 * Java peer for a managed activity built on MyProjectBaseActivity_1. Android creates it through
 * the no-argument constructor, which activates the managed object without arguments. onCreate and
 * onBackPressed then forward to native methods that the registered table binds to managed
 * handlers, so setup and back navigation are decided in managed code.
 */
package norvetra;

public class MpBaseLiquidationSelectionActivity_1
	extends activities.MyProjectBaseActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.MyProject.MpObjectiveLiquidation.MpBaseLiquidationSelectionActivity`1, CAMobileParticulares.Droid", MpBaseLiquidationSelectionActivity_1.class, __md_methods);
	}


	public MpBaseLiquidationSelectionActivity_1 ()
	{
		super ();
		// Activation passes no arguments and happens only for an exact instance of this class, not
		// for a subclass.
		if (getClass () == MpBaseLiquidationSelectionActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.MyProject.MpObjectiveLiquidation.MpBaseLiquidationSelectionActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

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
		// Clearing empties the list but keeps it allocated; if nothing was ever added, refList is
		// null and the call does nothing.
		if (refList != null)
			refList.clear ();
	}
}
