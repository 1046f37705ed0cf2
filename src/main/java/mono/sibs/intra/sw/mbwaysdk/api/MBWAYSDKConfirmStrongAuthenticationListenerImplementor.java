/*
 * Forwards a Java listener callback into managed .NET code through the Mono runtime: the static
 * block registers the native method table when the class is first initialized, the constructor
 * activates the managed peer, and onResult passes both strings unchanged to the native n_onResult.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKConfirmStrongAuthenticationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKConfirmStrongAuthenticationListener
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds the native method name, its JNI signature, the managed
		// handler getter and the invoker type that owns that handler.
		__md_methods = 
			"n_onResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKConfirmStrongAuthenticationListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKConfirmStrongAuthenticationListenerImplementor, MBWaySdk", MBWAYSDKConfirmStrongAuthenticationListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKConfirmStrongAuthenticationListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here, so a subclass
		// does not activate this managed type in its place.
		if (getClass () == MBWAYSDKConfirmStrongAuthenticationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKConfirmStrongAuthenticationListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onResult (java.lang.String p0, java.lang.String p1)
	{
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
