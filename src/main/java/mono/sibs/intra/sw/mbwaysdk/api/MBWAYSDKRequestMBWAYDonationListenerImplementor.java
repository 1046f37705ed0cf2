/*
 * Carries the donation-request result from Java into a managed listener. Seven arguments, six
 * strings and one EnumSdkFileType, are passed through one native method that the static block
 * registers with the runtime under the signature spelled out in __md_methods. The constructor
 * activates the managed peer for direct instances, and refList holds references for the runtime
 * between monodroidAddReference and monodroidClearReferences.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKRequestMBWAYDonationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestMBWAYDonationListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature here lists the arguments in declaration order, with the enum in fifth
		// place; changing the Java parameters without matching this text would leave the native
		// method without a binding.
		__md_methods = 
			"n_onRequestMBWAYDonationResult:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lsibs/intra/sw/mbwaysdk/model/EnumSdkFileType;Ljava/lang/String;Ljava/lang/String;)V:GetOnRequestMBWAYDonationResult_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Lsibs_intra_sw_mbwaysdk_model_EnumSdkFileType_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestMBWAYDonationListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestMBWAYDonationListenerImplementor, MBWaySdk", MBWAYSDKRequestMBWAYDonationListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKRequestMBWAYDonationListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKRequestMBWAYDonationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestMBWAYDonationListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	/**
	 * All seven arguments go to the native method in the same order, p0 through p6, so the managed
	 * handler sees exactly the positions declared here.
	 */
	public void onRequestMBWAYDonationResult (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, sibs.intra.sw.mbwaysdk.model.EnumSdkFileType p4, java.lang.String p5, java.lang.String p6)
	{
		n_onRequestMBWAYDonationResult (p0, p1, p2, p3, p4, p5, p6);
	}

	private native void n_onRequestMBWAYDonationResult (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, sibs.intra.sw.mbwaysdk.model.EnumSdkFileType p4, java.lang.String p5, java.lang.String p6);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation: the first call allocates the list and later calls only append, and
		// duplicates are kept.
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
