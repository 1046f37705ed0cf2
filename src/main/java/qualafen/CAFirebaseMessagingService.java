/*
 * A Firebase messaging service that hands each incoming RemoteMessage to a native method, so the
 * managed side handles message processing. Loading the class registers that binding with the Mono
 * runtime, and constructing this exact class activates the managed service object.
 */
package qualafen;

import com.google.firebase.messaging.FirebaseMessagingService;

public class CAFirebaseMessagingService
	extends FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry binds onMessageReceived; no other service callback is routed to native
		// code.
		__md_methods = 
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Services.CAFirebaseMessagingService, CAMobileParticulares.Droid", CAFirebaseMessagingService.class, __md_methods);
	}


	public CAFirebaseMessagingService ()
	{
		super ();
		// Only an instance of exactly this class activates here, which keeps a subclass from
		// activating this managed type instead of its own.
		if (getClass () == CAFirebaseMessagingService.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Services.CAFirebaseMessagingService, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		// The message object is passed through unchanged, so any null handling happens on the
		// native side.
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily; references stay reachable until monodroidClearReferences
		// empties it.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
