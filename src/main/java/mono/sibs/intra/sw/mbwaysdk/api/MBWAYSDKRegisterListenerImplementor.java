/*
 * Forwards each register-result callback from Java into a managed listener through a native
 * method. The static block registers that native method with the Mono runtime when the class is
 * first initialized, so the binding exists before any instance is made. The constructor links each
 * new object to its managed counterpart, and refList keeps objects the runtime hands over
 * reachable until they are cleared.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKRegisterListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKRegisterListener
{

	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRegisterResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnRegisterResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRegisterListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRegisterListenerImplementor, MBWaySdk", MBWAYSDKRegisterListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKRegisterListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here; a subclass
		// instance skips this call.
		if (getClass () == MBWAYSDKRegisterListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKRegisterListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}


	public void onRegisterResult (java.lang.String p0, java.lang.String p1)
	{
		n_onRegisterResult (p0, p1);
	}

	private native void n_onRegisterResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so an object that never receives one
		// allocates nothing.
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
