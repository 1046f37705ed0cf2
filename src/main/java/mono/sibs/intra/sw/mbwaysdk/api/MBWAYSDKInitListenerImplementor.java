/*
 * Forwards an init callback's two strings from Java into managed code. The static block registers
 * the native method with the Mono runtime, the constructor activates the managed peer, and
 * onInitResult passes both strings to n_onInitResult.
 */
package mono.sibs.intra.sw.mbwaysdk.api;

public class MBWAYSDKInitListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sibs.intra.sw.mbwaysdk.api.MBWAYSDKInitListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onInitResult:(Ljava/lang/String;Ljava/lang/String;)V:GetOnInitResult_Ljava_lang_String_Ljava_lang_String_Handler:Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKInitListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKInitListenerImplementor, MBWaySdk", MBWAYSDKInitListenerImplementor.class, __md_methods);
	}


	public MBWAYSDKInitListenerImplementor ()
	{
		super ();
		if (getClass () == MBWAYSDKInitListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sibs.Intra.SW.Mbwaysdk.Api.IMBWAYSDKInitListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Both strings go straight to the native method; nulls are not checked here.
	 */
	public void onInitResult (java.lang.String p0, java.lang.String p1)
	{
		n_onInitResult (p0, p1);
	}

	private native void n_onInitResult (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	/**
	 * Each call appends the object, so adding the same object twice keeps two entries.
	 */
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
