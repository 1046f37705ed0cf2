/*
 * Java peer for a managed RecyclerView view holder: class loading registers it with the Mono
 * runtime, and the constructor hands the item view first to the Android holder and then to the
 * managed one. refList holds references the managed side adds.
 */
package valvalio;

public class CapCreditDetailViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditDetailViewHolder, CAMobileParticulares.Droid", CapCreditDetailViewHolder.class, __md_methods);
	}


	public CapCreditDetailViewHolder (android.view.View view)
	{
		super (view);
		// A subclass instance fails this check and skips activation here.
		if (getClass () == CapCreditDetailViewHolder.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.OtherComponents.CAPronto.ViewHolders.CapCreditDetailViewHolder, CAMobileParticulares.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
