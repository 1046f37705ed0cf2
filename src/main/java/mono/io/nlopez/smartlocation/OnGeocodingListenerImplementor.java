package mono.io.nlopez.smartlocation;

public class OnGeocodingListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.nlopez.smartlocation.OnGeocodingListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLocationResolved:(Ljava/lang/String;Ljava/util/List;)V:GetOnLocationResolved_Ljava_lang_String_Ljava_util_List_Handler:IO.Nlopez.Smartlocation.IOnGeocodingListenerInvoker, MBWaySdk\n" +
			"";
		mono.android.Runtime.register ("IO.Nlopez.Smartlocation.IOnGeocodingListenerImplementor, MBWaySdk", OnGeocodingListenerImplementor.class, __md_methods);
	}
	
	public OnGeocodingListenerImplementor ()
	{
		super ();
		// The exact-class test keeps subclass instances from running this activation.
		if (getClass () == OnGeocodingListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Nlopez.Smartlocation.IOnGeocodingListenerImplementor, MBWaySdk", "", this, new java.lang.Object[] {  });
	}
	
	public void onLocationResolved (java.lang.String name, java.util.List results)
	{
		n_onLocationResolved (name, results);
	}
	
	private native void n_onLocationResolved (java.lang.String name, java.util.List results);
	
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
