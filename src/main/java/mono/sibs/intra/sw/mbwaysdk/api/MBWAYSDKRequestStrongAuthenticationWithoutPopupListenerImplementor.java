/*
 * Bridges a listener with two onResult overloads, one taking OperationData and two strings, the
 * other taking PayloadData and three strings, to a managed implementation. Both overloads call
 * natives named n_onResult, and the runtime tells them apart only by their JNI signatures in
 * __md_methods, each bound to a different handler. The static block registers both, the
 * constructor activates the managed peer, and refList retains references for the runtime until
 * cleared.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationWithoutPopupListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// The two entries share a method name but differ in signature and handler, so each
		// overload reaches its own managed handler; if the signatures were equal the overloads
		// could not be told apart.
		__md_methods = 
			"n_onResult:(Lsibs/intra/sw/mbwaysdk/model/OperationData;Ljava/lang/String;Ljava/lang/String;)V:GetOnResultOperationData_Lsibs_intra_sw_mbwaysdk_model_OperationData_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationWithoutPopupListenerInvoker, MBWaySdk\n" +
			"n_onResult:(Lsibs/intra/sw/mbwaysdk/model/PayloadData;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:GetOnResult_Lsibs_intra_sw_mbwaysdk_model_PayloadData_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationWithoutPopupListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor, MBWaySdk", MBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationWithoutPopupListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Java picks this overload at compile time from the static type of the first argument; it
	 * forwards all three arguments to the OperationData native.
	 */
	public void onResult (sibs.intra.sw.mbwaysdk.model.OperationData p0, java.lang.String p1, java.lang.String p2)
	{
		n_onResult (p0, p1, p2);
	}

	private native void n_onResult (sibs.intra.sw.mbwaysdk.model.OperationData p0, java.lang.String p1, java.lang.String p2);


	/**
	 * Forwards all four arguments, in order, to the PayloadData native.
	 */
	public void onResult (sibs.intra.sw.mbwaysdk.model.PayloadData p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onResult (p0, p1, p2, p3);
	}

	private native void n_onResult (sibs.intra.sw.mbwaysdk.model.PayloadData p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);

	/**
	 * Shared by both overloads' instance; the runtime adds and clears references through the two
	 * methods below.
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
