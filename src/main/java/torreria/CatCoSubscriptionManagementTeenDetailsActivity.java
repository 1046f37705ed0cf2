/*
 * Activity peer registered with the Mono runtime when the class loads, which creates its managed
 * object in the constructor. refList keeps added objects strongly reachable from Java until a
 * clear call empties it.
 */
package torreria;

public class CatCoSubscriptionManagementTeenDetailsActivity
	extends crc6444753b645662830c.CatBaseSubscriptionManagementTeenDetailsActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementTeenDetailsActivity, CAMobileParticulares.Droid", CatCoSubscriptionManagementTeenDetailsActivity.class, __md_methods);
	}


	public CatCoSubscriptionManagementTeenDetailsActivity ()
	{
		super ();
		// A subclass fails this check and relies on its own constructor to activate its managed
		// type.
		if (getClass () == CatCoSubscriptionManagementTeenDetailsActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.SubscriptionManagement.CardOperations.CatCoSubscriptionManagementTeenDetailsActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated, so later additions reuse it.
		if (refList != null)
			refList.clear ();
	}
}
