/*
 * Forwards the sync-card result, two strings, from Java to a managed listener. The static block
 * registers the native method before any instance exists, and construction links each direct
 * instance to its managed peer. refList keeps objects the runtime supplies reachable until
 * cleared.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKSyncCardListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKSyncCardListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// Registration relies on this signature matching the native declaration below; a mismatch
		// would leave the native without a binding.
		__md_methods = 
			"n_onSyncCardResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnSyncCardResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSyncCardListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSyncCardListenerImplementor, MBWaySdk", MBWAYSDKSyncCardListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKSyncCardListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKSyncCardListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSyncCardListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	public void onSyncCardResult (java.lang.String p0, java.lang.String p1)
	{
		// Forwards the two strings in order to the native method.
		n_onSyncCardResult (p0, p1);
	}

	private native void n_onSyncCardResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first use, so instances that are never given a reference keep refList null.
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
