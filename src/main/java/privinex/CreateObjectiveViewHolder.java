package privinex;

/**
 * RecyclerView row holder with no overrides, so the empty method list registers only the type
 * binding.
 */
public class CreateObjectiveViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CreateObjectiveViewHolder, CAMobileParticulares.Droid", CreateObjectiveViewHolder.class, __md_methods);
	}


	public CreateObjectiveViewHolder (android.view.View view)
	{
		super (view);
		// The item view is passed both to the superclass and to the managed constructor.
		if (getClass () == CreateObjectiveViewHolder.class)
			mono.android.TypeManager.Activate ("CreateObjectiveViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
