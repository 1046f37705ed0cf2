/*
 * Java peer for a managed RecyclerView view holder. Registration ties the class to its managed
 * type; the constructor wraps the item view and then activates the managed holder with that same
 * view. refList keeps objects passed from the managed side reachable until cleared.
 */
package valvalio;

public class CapCreditCompleteViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditCompleteViewHolder, CAMobileParticulares.Droid", CapCreditCompleteViewHolder.class, __md_methods);
	}


	public CapCreditCompleteViewHolder (android.view.View view)
	{
		super (view);
		// The managed holder is created only for an exact instance of this class.
		if (getClass () == CapCreditCompleteViewHolder.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditCompleteViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
