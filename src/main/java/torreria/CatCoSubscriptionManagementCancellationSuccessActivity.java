/*
 * Activity peer whose only code binds it to a managed type. Registration happens once per class
 * load, activation once per constructed instance, and refList holds strong references for the
 * managed side until cleared.
 */
package torreria;

public class CatCoSubscriptionManagementCancellationSuccessActivity
	extends crc6444753b645662830c.CatBaseSubscriptionManagementCancellationSuccessActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// The static block runs before the first instance exists, so the binding is in place when
		// the constructor activates the peer.
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementCancellationSuccessActivity, CAMobileParticulares.Droid", CatCoSubscriptionManagementCancellationSuccessActivity.class, __md_methods);
	}


	public CatCoSubscriptionManagementCancellationSuccessActivity ()
	{
		super ();
		if (getClass () == CatCoSubscriptionManagementCancellationSuccessActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementCancellationSuccessActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list starts null and is only created when the first reference arrives.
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
