/*
 * Java peer for a managed RecyclerView view holder. After the Android holder stores the item view,
 * the constructor activates the managed holder with it; registration at class load names the
 * managed type. refList keeps handed-over objects reachable.
 */
package valvalio;

public class CapCreditsViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditsViewHolder, CAMobileParticulares.Droid", CapCreditsViewHolder.class, __md_methods);
	}


	public CapCreditsViewHolder (android.view.View view)
	{
		super (view);
		if (getClass () == CapCreditsViewHolder.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditsViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first add only.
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
