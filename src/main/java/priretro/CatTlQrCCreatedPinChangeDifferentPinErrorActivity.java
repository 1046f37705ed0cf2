/*
 * Activity peer that adds only a managed binding to its base activity. The static block registers
 * the class with the Mono runtime, and each constructor call creates the matching managed object.
 */
package priretro;

public class CatTlQrCCreatedPinChangeDifferentPinErrorActivity
	extends crc64433488f37f75dbd5.CatBasePinChangeDifferentPinErrorActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeDifferentPinErrorActivity, CAMobileParticulares.Droid", CatTlQrCCreatedPinChangeDifferentPinErrorActivity.class, __md_methods);
	}


	public CatTlQrCCreatedPinChangeDifferentPinErrorActivity ()
	{
		super ();
		// The exact-class check keeps a subclass from activating this managed type in place of its
		// own.
		if (getClass () == CatTlQrCCreatedPinChangeDifferentPinErrorActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.CATeen.PinChange.TeensList.QrCodeCreated.CatTlQrCCreatedPinChangeDifferentPinErrorActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so an instance that never holds one
		// allocates nothing.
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
