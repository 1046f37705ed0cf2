/*
 * Relays a list of pending items plus two strings from a Java listener callback into managed code.
 * The static block registers the native method with the Mono runtime, the constructor activates
 * the managed peer, and onPendingOperationResult forwards all three arguments unchanged.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKPendingOperationsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKPendingOperationsListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPendingOperationResult:(Ljava/util/List;Ljava/lang/String;Ljava/lang/String;)V:GetOnPendingOperationResult_Ljava_util_List_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKPendingOperationsListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKPendingOperationsListenerImplementor, MBWaySdk", MBWAYSDKPendingOperationsListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKPendingOperationsListenerImplementor ()
	{
		super ();
		// Only when exactly this class is instantiated does it activate the managed peer under
		// this managed type name.
		if (getClass () == MBWAYSDKPendingOperationsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKPendingOperationsListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onPendingOperationResult (java.util.List p0, java.lang.String p1, java.lang.String p2)
	{
		n_onPendingOperationResult (p0, p1, p2);
	}

	private native void n_onPendingOperationResult (java.util.List p0, java.lang.String p1, java.lang.String p2);

	/**
	 * Objects added here stay referenced until monodroidClearReferences empties the list.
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
