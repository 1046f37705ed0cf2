package mono.io.nlopez.smartlocation;

public class OnLocationUpdatedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.OnLocationUpdatedListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLocationUpdated:(Landroid/location/Location;)V:GetOnLocationUpdated_Landroid_location_Location_Handler:IO.Nlopez.Smartlocation.IOnLocationUpdatedListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.IOnLocationUpdatedListenerImplementor, MBWaySdk", OnLocationUpdatedListenerImplementor.class, __md_methods);
	}
	
	public OnLocationUpdatedListenerImplementor ()
	{
		super ();
		if (getClass () == OnLocationUpdatedListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.IOnLocationUpdatedListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onLocationUpdated (android.location.Location location)
	{
		n_onLocationUpdated (location);
	}
	
	private native void n_onLocationUpdated (android.location.Location location);
	
	private java.util.ArrayList refList;
	/**
	 * Adds every object passed, duplicates and null included, since ArrayList accepts both; the
	 * list only grows until monodroidClearReferences empties it.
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
