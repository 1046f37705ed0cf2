/*
 * An Android activity that passes only onCreate to a native method, which the Mono runtime binds
 * during static registration. Constructing this exact class activates the managed counterpart, and
 * refList keeps Java objects reachable for it until cleared.
 */
package alnorix;

import activities.DPNetBaseActivity_1;

public class DPNetBaseLiquidationConfirmationActivity_1
	extends DPNetBaseActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is one entry in name:signature:handler form, so onCreate is the only callback
		// registered for native binding.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DPNet.Liquidation.Base.DPNetBaseLiquidationConfirmationActivity`1, CAMobileParticulares.Droid", DPNetBaseLiquidationConfirmationActivity_1.class, __md_methods);
	}


	public DPNetBaseLiquidationConfirmationActivity_1 ()
	{
		super ();
		// A subclass fails this test and activates its own managed type, so no object is activated
		// twice.
		if (getClass () == DPNetBaseLiquidationConfirmationActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DPNet.Liquidation.Base.DPNetBaseLiquidationConfirmationActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily; clearing leaves an empty list rather than null.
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
