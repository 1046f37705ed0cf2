/*
 * An Android activity whose onCreate and onBackPressed callbacks pass straight to native methods.
 * The Mono runtime binds those methods when the static block registers this class. Creating an
 * instance of this exact class activates its managed counterpart, and refList keeps Java objects
 * reachable for that counterpart until it clears them.
 */
package alnorix;

import activities.DPNetBaseActivity_1;

public class DPNetBaseLiquidationCompleteActivity_1
	extends DPNetBaseActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry is name, JNI signature and handler, separated by colons and ended by a
		// newline; the trailing empty string adds nothing.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DPNet.Liquidation.Base.DPNetBaseLiquidationCompleteActivity`1, CAMobileParticulares.Droid", DPNetBaseLiquidationCompleteActivity_1.class, __md_methods);
	}


	public DPNetBaseLiquidationCompleteActivity_1 ()
	{
		super ();
		// Only an instance of exactly this class activates here, so a subclass is left to activate
		// its own managed type instead of this one.
		if (getClass () == DPNetBaseLiquidationCompleteActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DPNet.Liquidation.Base.DPNetBaseLiquidationCompleteActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
		// The list is created on the first add; clearing empties it but keeps the list for later
		// adds.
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
