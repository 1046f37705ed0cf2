/*
 * Hands a single status object from a Java listener callback to managed code. Registration with
 * the Mono runtime happens once at class initialization, the constructor activates the managed
 * counterpart, and onGetSDKStatusResult forwards its argument to the native method.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKGetSDKStatusListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetSDKStatusListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onGetSDKStatusResult:(Lsibs/intra/sw/mbwaysdk/model/SDKStatus;)V:GetOnGetSDKStatusResult_Lsibs_intra_sw_mbwaysdk_model_SDKStatus_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetSDKStatusListenerInvoker, MBWaySdk\n" +
			"";
		// Registration ties this class to the named managed type and its method table before any
		// instance can call the native method.
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetSDKStatusListenerImplementor, MBWaySdk", MBWAYSDKGetSDKStatusListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKGetSDKStatusListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKGetSDKStatusListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetSDKStatusListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onGetSDKStatusResult (sibs.intra.sw.mbwaysdk.model.SDKStatus p0)
	{
		n_onGetSDKStatusResult (p0);
	}

	private native void n_onGetSDKStatusResult (sibs.intra.sw.mbwaysdk.model.SDKStatus p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing only empties the list; when nothing was ever added the list stays null and nothing
	 * happens.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
