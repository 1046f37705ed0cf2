/*
 * Activity peer tied to a managed type. Registration runs once when the class loads, activation
 * runs in the constructor, and added references stay strongly held in refList until cleared.
 */
package priretro;

public class CatTlQrCCreatedPinChangePasswordErrorActivity
	extends crc64c79c70d48743891d.CatBasePinChangePasswordErrorActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Registration happens in the static initializer, so it is done before any constructor can
		// reach TypeManager.Activate.
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangePasswordErrorActivity, CAMobileParticulares.Droid", CatTlQrCCreatedPinChangePasswordErrorActivity.class, __md_methods);
	}


	public CatTlQrCCreatedPinChangePasswordErrorActivity ()
	{
		super ();
		if (getClass () == CatTlQrCCreatedPinChangePasswordErrorActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangePasswordErrorActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
		// Clearing keeps the list allocated for later additions, and a null list means nothing was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
