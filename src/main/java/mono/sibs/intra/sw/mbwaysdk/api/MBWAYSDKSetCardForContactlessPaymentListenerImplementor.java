/*
 * Forwards the set-card-for-contactless-payment result, two strings, from Java to a managed
 * listener through one native method. Class initialization registers that native with the runtime,
 * and the constructor activates the managed peer only for direct instances of this class. The
 * reference list keeps objects reachable until monodroidClearReferences is called.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKSetCardForContactlessPaymentListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKSetCardForContactlessPaymentListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// The single entry binds n_onSetCardForContactlessPaymentResult and its two-string
		// signature to the handler and managed type named after it.
		__md_methods = 
			"n_onSetCardForContactlessPaymentResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnSetCardForContactlessPaymentResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSetCardForContactlessPaymentListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSetCardForContactlessPaymentListenerImplementor, MBWaySdk", MBWAYSDKSetCardForContactlessPaymentListenerImplementor.class, __md_methods);
	}


	/**
	 * A subclass instance does not activate here because getClass no longer equals this class; the
	 * no-argument constructor is the only one.
	 */
	public MBWAYSDKSetCardForContactlessPaymentListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKSetCardForContactlessPaymentListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKSetCardForContactlessPaymentListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	public void onSetCardForContactlessPaymentResult (java.lang.String p0, java.lang.String p1)
	{
		// Passes both strings to the managed side unchanged and in order.
		n_onSetCardForContactlessPaymentResult (p0, p1);
	}

	private native void n_onSetCardForContactlessPaymentResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing when no reference was ever added, because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
