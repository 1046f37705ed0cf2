package mono.io.nlopez.smartlocation;

public class OnReverseGeocodingListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.OnReverseGeocodingListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAddressResolved:(Landroid/location/Location;Ljava/util/List;)V:GetOnAddressResolved_Landroid_location_Location_Ljava_util_List_Handler:IO.Nlopez.Smartlocation.IOnReverseGeocodingListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.IOnReverseGeocodingListenerImplementor, MBWaySdk", OnReverseGeocodingListenerImplementor.class, __md_methods);
	}
	
	public OnReverseGeocodingListenerImplementor ()
	{
		super ();
		// TypeManager.Activate gets an empty constructor signature and an empty argument array,
		// which matches this no-argument constructor.
		if (getClass () == OnReverseGeocodingListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.IOnReverseGeocodingListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onAddressResolved (android.location.Location location, java.util.List results)
	{
		n_onAddressResolved (location, results);
	}
	
	private native void n_onAddressResolved (android.location.Location location, java.util.List results);
	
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
