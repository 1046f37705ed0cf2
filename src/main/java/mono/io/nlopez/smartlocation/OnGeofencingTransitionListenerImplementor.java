package mono.io.nlopez.smartlocation;

public class OnGeofencingTransitionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.OnGeofencingTransitionListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onGeofenceTransition:(Lio/nlopez/smartlocation/geofencing/utils/TransitionGeofence;)V:GetOnGeofenceTransition_Lio_nlopez_smartlocation_geofencing_utils_TransitionGeofence_Handler:IO.Nlopez.Smartlocation.IOnGeofencingTransitionListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.IOnGeofencingTransitionListenerImplementor, MBWaySdk", OnGeofencingTransitionListenerImplementor.class, __md_methods);
	}
	
	public OnGeofencingTransitionListenerImplementor ()
	{
		super ();
		if (getClass () == OnGeofencingTransitionListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.IOnGeofencingTransitionListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onGeofenceTransition (io.nlopez.smartlocation.geofencing.utils.TransitionGeofence geofence)
	{
		n_onGeofenceTransition (geofence);
	}
	
	private native void n_onGeofenceTransition (io.nlopez.smartlocation.geofencing.utils.TransitionGeofence geofence);
	
	/**
	 * Created lazily on the first add, so an instance that never receives a reference keeps this
	 * null, and clearing it then does nothing.
	 */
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
