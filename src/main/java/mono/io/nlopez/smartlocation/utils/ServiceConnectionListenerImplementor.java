package mono.io.nlopez.smartlocation.utils;

public class ServiceConnectionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.utils.ServiceConnectionListener
{
	public static final String __md_methods;
	static {
		// Every entry has the signature ()V, so the native side receives no data, only which of
		// the three events fired.
		__md_methods = 
			"n_onConnected:()V:GetOnConnectedHandler:IO.Nlopez.Smartlocation.Utils.IServiceConnectionListenerInvoker, MBWaySdk\n" +
			"n_onConnectionFailed:()V:GetOnConnectionFailedHandler:IO.Nlopez.Smartlocation.Utils.IServiceConnectionListenerInvoker, MBWaySdk\n" +
			"n_onConnectionSuspended:()V:GetOnConnectionSuspendedHandler:IO.Nlopez.Smartlocation.Utils.IServiceConnectionListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.Utils.IServiceConnectionListenerImplementor, MBWaySdk", ServiceConnectionListenerImplementor.class, __md_methods);
	}
	
	public ServiceConnectionListenerImplementor ()
	{
		super ();
		if (getClass () == ServiceConnectionListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.Utils.IServiceConnectionListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onConnected ()
	{
		n_onConnected ();
	}
	
	private native void n_onConnected ();
	
	public void onConnectionFailed ()
	{
		n_onConnectionFailed ();
	}
	
	private native void n_onConnectionFailed ();
	
	public void onConnectionSuspended ()
	{
		n_onConnectionSuspended ();
	}
	
	private native void n_onConnectionSuspended ();
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object, so later adds reuse it; when nothing was ever added, the
		// field stays null and this is a no-op.
		if (refList != null)
			refList.clear ();
	}
}
