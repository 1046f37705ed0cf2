/*
 * Java peer for a managed RecyclerView view holder. The static block registers the class under its
 * managed type name, the constructor activates the managed holder with the same item view it gives
 * the Android base, and refList keeps passed-in objects reachable.
 */
package valvalio;

public class CapTotalReimburseSummaryViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapTotalReimburseSummaryViewHolder, CAMobileParticulares.Droid", CapTotalReimburseSummaryViewHolder.class, __md_methods);
	}


	public CapTotalReimburseSummaryViewHolder (android.view.View view)
	{
		super (view);
		if (getClass () == CapTotalReimburseSummaryViewHolder.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapTotalReimburseSummaryViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
		// Clearing keeps the list allocated; before any add refList is null and nothing happens.
		if (refList != null)
			refList.clear ();
	}
}
