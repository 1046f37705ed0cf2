/*
 * Bridges the reject-strong-authentication listener's single result callback from Java to a
 * managed implementation. The registration in the static block must succeed before onResult can
 * reach its native counterpart. Construction activates the matching managed object, and the
 * reference list holds objects for the runtime until monodroidClearReferences empties it.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKRejectStrongAuthenticationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKRejectStrongAuthenticationListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry names a native method and its JNI signature, then a handler and
		// the managed type that supplies it; Runtime.register binds the natives from this list.
		__md_methods = 
			"n_onResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRejectStrongAuthenticationListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRejectStrongAuthenticationListenerImplementor, MBWaySdk", MBWAYSDKRejectStrongAuthenticationListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKRejectStrongAuthenticationListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKRejectStrongAuthenticationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRejectStrongAuthenticationListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	public void onResult (java.lang.String p0, java.lang.String p1)
	{
		// Both strings pass through unchanged and in order; any null checks are left to the
		// managed side.
		n_onResult (p0, p1);
	}

	private native void n_onResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps the list object, and it does nothing if no reference
		// was ever added.
		if (refList != null)
			refList.clear ();
	}
}
