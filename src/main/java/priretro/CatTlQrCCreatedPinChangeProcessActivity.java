/*
 * Activity peer with no behaviour beyond its base activity and a managed binding. The class
 * registers itself with the Mono runtime on load, and the constructor creates its managed
 * counterpart.
 */
package priretro;

public class CatTlQrCCreatedPinChangeProcessActivity
	extends crc64433488f37f75dbd5.CatBasePinChangeProcessActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeProcessActivity, CAMobileParticulares.Droid", CatTlQrCCreatedPinChangeProcessActivity.class, __md_methods);
	}


	public CatTlQrCCreatedPinChangeProcessActivity ()
	{
		super ();
		// Skipped while a subclass is being built, because that subclass activates its own managed
		// type.
		if (getClass () == CatTlQrCCreatedPinChangeProcessActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeProcessActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation avoids allocating a list for instances that never receive a reference.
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
