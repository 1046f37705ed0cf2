package activities;

/**
 * Java peer of the managed base activity of the DPNet screens, hosting their support fragments. It
 * forwards no callbacks of its own: its subclasses' peers forward theirs. The managed type's name
 * is not in the tree; its namespace here is inferred from the subclasses' names.
 */
public class DPNetBaseActivity_1
	extends android.support.v4.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DPNetBaseActivity`1, CAMobileParticulares.Droid", DPNetBaseActivity_1.class, __md_methods);
	}


	public DPNetBaseActivity_1 ()
	{
		super ();
		if (getClass () == DPNetBaseActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DPNetBaseActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
		if (refList != null)
			refList.clear ();
	}
}
