/*
 * Carries the search-payments-entities result, a list plus two strings, from Java into a managed
 * listener through a single native method. The static block registers that native under the
 * signature in __md_methods, and construction activates the matching managed object. refList holds
 * references for the runtime between monodroidAddReference and monodroidClearReferences.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKSearchPaymentsEntitiesListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKSearchPaymentsEntitiesListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// The signature takes java.util.List with no element type, matching the raw List parameter
		// of the Java method below.
		__md_methods = 
			"n_onSearchPaymentsEntitiesResult:(Ljava/util/List;Ljava/lang/String;Ljava/lang/String;)V:GetOnSearchPaymentsEntitiesResult_Ljava_util_List_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSearchPaymentsEntitiesListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSearchPaymentsEntitiesListenerImplementor, MBWaySdk", MBWAYSDKSearchPaymentsEntitiesListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKSearchPaymentsEntitiesListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKSearchPaymentsEntitiesListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSearchPaymentsEntitiesListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The list goes to the native method as the same reference, with the two strings after it in
	 * order.
	 */
	public void onSearchPaymentsEntitiesResult (java.util.List p0, java.lang.String p1, java.lang.String p2)
	{
		n_onSearchPaymentsEntitiesResult (p0, p1, p2);
	}

	private native void n_onSearchPaymentsEntitiesResult (java.util.List p0, java.lang.String p1, java.lang.String p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only when the first reference arrives, and each later call appends,
		// duplicates included.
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
