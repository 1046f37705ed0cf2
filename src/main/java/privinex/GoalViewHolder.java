package privinex;

/**
 * RecyclerView row holder with no overridden methods. Only the type binding is registered.
 */
public class GoalViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GoalViewHolder, CAMobileParticulares.Droid", GoalViewHolder.class, __md_methods);
	}


	public GoalViewHolder (android.view.View view)
	{
		super (view);
		if (getClass () == GoalViewHolder.class)
			mono.android.TypeManager.Activate ("GoalViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	/**
	 * Keeps referenced objects alive while Java holds this holder, until monodroidClearReferences
	 * clears the list.
	 */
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
