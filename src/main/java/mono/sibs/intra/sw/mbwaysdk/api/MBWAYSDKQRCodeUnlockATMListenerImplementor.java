/*
 * Sends an unlock result of two strings from a Java listener callback into managed code. The
 * static block registers the native method with the Mono runtime, the constructor activates the
 * managed peer, and onQRCodeUnlockATMResult forwards both strings unchanged.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKQRCodeUnlockATMListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodeUnlockATMListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onQRCodeUnlockATMResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnQRCodeUnlockATMResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodeUnlockATMListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodeUnlockATMListenerImplementor, MBWaySdk", MBWAYSDKQRCodeUnlockATMListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKQRCodeUnlockATMListenerImplementor ()
	{
		super ();
		// A subclass skips this activation, so the managed type named here is activated only for
		// this exact class.
		if (getClass () == MBWAYSDKQRCodeUnlockATMListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodeUnlockATMListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onQRCodeUnlockATMResult (java.lang.String p0, java.lang.String p1)
	{
		n_onQRCodeUnlockATMResult (p0, p1);
	}

	private native void n_onQRCodeUnlockATMResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without discarding it; a list that was never created stays null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
