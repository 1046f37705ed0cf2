/*
 * Carries a list result plus two strings from a Java listener callback into managed code. The
 * static block binds the native method to a managed handler through the Mono runtime, the
 * constructor activates the managed peer, and onGetProvisionedCardsResult relays its arguments to
 * the native method.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKGetProvisionedCardsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetProvisionedCardsListener
{
	public static final String __md_methods;
	static {
		// The JNI signature here must match the native declaration below, a List and two Strings
		// returning void, or the runtime cannot bind the method.
		__md_methods = 
			"n_onGetProvisionedCardsResult:(Ljava/util/List;Ljava/lang/String;Ljava/lang/String;)V:GetOnGetProvisionedCardsResult_Ljava_util_List_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetProvisionedCardsListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetProvisionedCardsListenerImplementor, MBWaySdk", MBWAYSDKGetProvisionedCardsListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKGetProvisionedCardsListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKGetProvisionedCardsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKGetProvisionedCardsListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onGetProvisionedCardsResult (java.util.List p0, java.lang.String p1, java.lang.String p2)
	{
		n_onGetProvisionedCardsResult (p0, p1, p2);
	}

	private native void n_onGetProvisionedCardsResult (java.util.List p0, java.lang.String p1, java.lang.String p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a peer that never receives a reference allocates nothing.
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
