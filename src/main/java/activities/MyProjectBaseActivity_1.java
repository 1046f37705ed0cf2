package activities;

/**
 * Java peer of the managed base activity of the MyProject screens. It forwards no callbacks of its
 * own: its subclasses' peers forward theirs. The managed type's name is not in the tree; its
 * namespace here is inferred from the subclasses' names.
 */
public class MyProjectBaseActivity_1
	extends android.support.v4.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.MyProjectBaseActivity`1, CAMobileParticulares.Droid", MyProjectBaseActivity_1.class, __md_methods);
	}


	public MyProjectBaseActivity_1 ()
	{
		super ();
		if (getClass () == MyProjectBaseActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.MyProjectBaseActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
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
