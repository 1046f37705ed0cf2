/*
 * Relays a listener callback carrying a file data object and two strings from Java into managed
 * code: class loading registers n_onGetMBWAYFileResult with the Mono runtime, construction
 * activates the matching managed object, and the listener method hands its three arguments on
 * untouched.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKGetMBWAYFileListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetMBWAYFileListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onGetMBWAYFileResult:(Lsibs/intra/sw/mbwaysdk/model/MbwayFileData;Ljava/lang/String;Ljava/lang/String;)V:GetOnGetMBWAYFileResult_Lsibs_intra_sw_mbwaysdk_model_MbwayFileData_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetMBWAYFileListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetMBWAYFileListenerImplementor, MBWaySdk", MBWAYSDKGetMBWAYFileListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKGetMBWAYFileListenerImplementor ()
	{
		super ();
		// The exact-class test stops a subclass from activating the managed type named here
		// instead of its own.
		if (getClass () == MBWAYSDKGetMBWAYFileListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetMBWAYFileListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onGetMBWAYFileResult (sibs.intra.sw.mbwaysdk.model.MbwayFileData p0, java.lang.String p1, java.lang.String p2)
	{
		n_onGetMBWAYFileResult (p0, p1, p2);
	}

	private native void n_onGetMBWAYFileResult (sibs.intra.sw.mbwaysdk.model.MbwayFileData p0, java.lang.String p1, java.lang.String p2);

	/**
	 * Holds objects the runtime attaches so they stay reachable while this peer lives; it starts
	 * null and is created on the first add.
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
