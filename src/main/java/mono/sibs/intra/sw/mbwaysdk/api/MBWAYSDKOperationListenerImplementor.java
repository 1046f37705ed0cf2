/*
 * Passes a three-string operation result from a Java listener callback to managed code. Class
 * initialization registers the native method with the Mono runtime, the constructor activates the
 * managed peer, and onOperationResult relays all three strings to the native method.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKOperationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKOperationListener
{
	public static final String __md_methods;
	static {
		// One newline-ended entry: native name, JNI signature taking three Strings and returning
		// void, handler getter, and invoker type.
		__md_methods = 
			"n_onOperationResult:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:GetOnOperationResult_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKOperationListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKOperationListenerImplementor, MBWaySdk", MBWAYSDKOperationListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKOperationListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKOperationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKOperationListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	public void onOperationResult (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		// Argument order is kept exactly, since the managed handler reads them by position.
		n_onOperationResult (p0, p1, p2);
	}

	private native void n_onOperationResult (java.lang.String p0, java.lang.String p1, java.lang.String p2);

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
