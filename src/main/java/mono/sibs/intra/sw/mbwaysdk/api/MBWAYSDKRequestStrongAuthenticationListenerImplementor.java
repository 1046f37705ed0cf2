/*
 * Bridges a strong-authentication listener that has two callbacks: one that returns
 * AuthenticationData on request and one that reports a result as two strings. Both callbacks go to
 * native methods that the static block registers together, so each needs its own entry in
 * __md_methods. Construction activates the managed peer, and refList keeps objects handed over by
 * the runtime reachable.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKRequestStrongAuthenticationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one for each native method; the first signature takes no arguments and
		// returns AuthenticationData, the second takes two strings and returns nothing.
		__md_methods = 
			"n_onRequestAuthentication:()Lsibs/intra/sw/mbwaysdk/model/AuthenticationData;:GetOnRequestAuthenticationHandler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationListenerInvoker, MBWaySdk\n" +
			"n_onResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationListenerImplementor, MBWaySdk", MBWAYSDKRequestStrongAuthenticationListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKRequestStrongAuthenticationListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKRequestStrongAuthenticationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRequestStrongAuthenticationListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	public sibs.intra.sw.mbwaysdk.model.AuthenticationData onRequestAuthentication ()
	{
		// The value the managed handler produces is returned directly to the Java caller,
		// including null if the handler returns none.
		return n_onRequestAuthentication ();
	}

	private native sibs.intra.sw.mbwaysdk.model.AuthenticationData n_onRequestAuthentication ();


	public void onResult (java.lang.String p0, java.lang.String p1)
	{
		// Passes the two result strings through in order without inspecting them.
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
		if (refList != null)
			refList.clear ();
	}
}
