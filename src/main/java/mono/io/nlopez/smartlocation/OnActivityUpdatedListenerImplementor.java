/*
 * Bridges the activity-update callback into the Mono runtime. The static block registers this
 * class and its one native method with mono.android.Runtime, and the constructor binds a managed
 * peer. Each onActivityUpdated call is passed unchanged to the native n_onActivityUpdated. The
 * refList methods hold and drop Java objects on behalf of the runtime.
 */
package mono.io.nlopez.smartlocation;

public class OnActivityUpdatedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.OnActivityUpdatedListener
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds four colon-separated fields: the native method name, its
		// JNI signature, the handler name and the invoker type; the trailing empty string adds
		// nothing.
		__md_methods = 
			"n_onActivityUpdated:(Lcom/google/android/gms/location/DetectedActivity;)V:GetOnActivityUpdated_Lcom_google_android_gms_location_DetectedActivity_Handler:IO.Nlopez.Smartlocation.IOnActivityUpdatedListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.IOnActivityUpdatedListenerImplementor, MBWaySdk", OnActivityUpdatedListenerImplementor.class, __md_methods);
	}
	
	public OnActivityUpdatedListenerImplementor ()
	{
		super ();
		// Activation runs only when the object is exactly this class; an instance of a subclass
		// skips this call.
		if (getClass () == OnActivityUpdatedListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.IOnActivityUpdatedListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onActivityUpdated (com.google.android.gms.location.DetectedActivity activity)
	{
		n_onActivityUpdated (activity);
	}
	
	private native void n_onActivityUpdated (com.google.android.gms.location.DetectedActivity activity);
	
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
