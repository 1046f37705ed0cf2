package mono.io.nlopez.smartlocation.utils;

public class GooglePlayServicesListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.utils.GooglePlayServicesListener
{
	public static final String __md_methods;
	static {
		// Three entries, one per callback; the suspended entry's signature (I)V passes the cause
		// as a primitive int rather than as an object.
		__md_methods = 
			"n_onConnected:(Landroid/os/Bundle;)V:GetOnConnected_Landroid_os_Bundle_Handler:IO.Nlopez.Smartlocation.Utils.IGooglePlayServicesListenerInvoker, MBWaySdk\n" +
			"n_onConnectionFailed:(Lcom/google/android/gms/common/ConnectionResult;)V:GetOnConnectionFailed_Lcom_google_android_gms_common_ConnectionResult_Handler:IO.Nlopez.Smartlocation.Utils.IGooglePlayServicesListenerInvoker, MBWaySdk\n" +
			"n_onConnectionSuspended:(I)V:GetOnConnectionSuspended_IHandler:IO.Nlopez.Smartlocation.Utils.IGooglePlayServicesListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.Utils.IGooglePlayServicesListenerImplementor, MBWaySdk", GooglePlayServicesListenerImplementor.class, __md_methods);
	}
	
	public GooglePlayServicesListenerImplementor ()
	{
		super ();
		if (getClass () == GooglePlayServicesListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.Utils.IGooglePlayServicesListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onConnected (android.os.Bundle bundle)
	{
		n_onConnected (bundle);
	}
	
	private native void n_onConnected (android.os.Bundle bundle);
	
	public void onConnectionFailed (com.google.android.gms.common.ConnectionResult result)
	{
		n_onConnectionFailed (result);
	}
	
	private native void n_onConnectionFailed (com.google.android.gms.common.ConnectionResult result);
	
	/**
	 * The cause code passes through untouched; no range is checked here.
	 */
	public void onConnectionSuspended (int cause)
	{
		n_onConnectionSuspended (cause);
	}
	
	private native void n_onConnectionSuspended (int cause);
	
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
