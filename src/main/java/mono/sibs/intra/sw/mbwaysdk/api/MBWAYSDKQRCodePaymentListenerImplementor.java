/*
 * Bridges two Java listener callbacks to managed code: one delivers a parsed QR code data object,
 * the other a pair of result strings. The static block registers both native methods in one table
 * with the Mono runtime, the constructor activates the managed peer, and each public method
 * forwards its arguments to its own native counterpart.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKQRCodePaymentListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodePaymentListener
{
	public static final String __md_methods;
	static {
		// Two newline-ended entries, one per callback; both resolve their handlers through the
		// same invoker type.
		__md_methods = 
			"n_onParserQRCodeInfoResult:(Lsibs/intra/sw/mbwaysdk/model/QRCodeData;)V:GetOnParserQRCodeInfoResult_Lsibs_intra_sw_mbwaysdk_model_QRCodeData_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodePaymentListenerInvoker, MBWaySdk\n" +
			"n_onQRCodePaymentResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnQRCodePaymentResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodePaymentListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodePaymentListenerImplementor, MBWaySdk", MBWAYSDKQRCodePaymentListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKQRCodePaymentListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKQRCodePaymentListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKQRCodePaymentListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onParserQRCodeInfoResult (sibs.intra.sw.mbwaysdk.model.QRCodeData p0)
	{
		// The data object is passed on as is, with no null check.
		n_onParserQRCodeInfoResult (p0);
	}

	private native void n_onParserQRCodeInfoResult (sibs.intra.sw.mbwaysdk.model.QRCodeData p0);


	public void onQRCodePaymentResult (java.lang.String p0, java.lang.String p1)
	{
		// The two strings reach the native method in the same order as received.
		n_onQRCodePaymentResult (p0, p1);
	}

	private native void n_onQRCodePaymentResult (java.lang.String p0, java.lang.String p1);

	/**
	 * Shared by both callbacks; it starts null and is created on the first added reference.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
