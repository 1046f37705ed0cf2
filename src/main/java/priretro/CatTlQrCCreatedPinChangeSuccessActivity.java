/*
 * Activity peer linking its base activity to a managed type. The static block registers the
 * binding, the constructor creates the managed object, and refList pins referenced objects until
 * cleared.
 */
package priretro;

public class CatTlQrCCreatedPinChangeSuccessActivity
	extends crc64c79c70d48743891d.CatBasePinChangeSuccessActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeSuccessActivity, CAMobileParticulares.Droid", CatTlQrCCreatedPinChangeSuccessActivity.class, __md_methods);
	}


	public CatTlQrCCreatedPinChangeSuccessActivity ()
	{
		super ();
		// When getClass returns a subclass, activation is left to that subclass's constructor.
		if (getClass () == CatTlQrCCreatedPinChangeSuccessActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeSuccessActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
		// The null check covers a clear request made before any reference was added.
		if (refList != null)
			refList.clear ();
	}
}
