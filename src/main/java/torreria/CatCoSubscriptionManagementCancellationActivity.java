/*
 * Activity peer that registers itself with the Mono runtime when the class loads and creates its
 * managed counterpart on construction. Objects passed to monodroidAddReference stay reachable
 * through refList until monodroidClearReferences empties it.
 */
package torreria;

public class CatCoSubscriptionManagementCancellationActivity
	extends crc6444753b645662830c.CatBaseSubscriptionManagementCancellationActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementCancellationActivity, CAMobileParticulares.Droid", CatCoSubscriptionManagementCancellationActivity.class, __md_methods);
	}


	public CatCoSubscriptionManagementCancellationActivity ()
	{
		super ();
		// The comparison matches only this exact class, so subclasses do not create this managed
		// type.
		if (getClass () == CatCoSubscriptionManagementCancellationActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementCancellationActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicate objects are added again, since the list does no membership check.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
