/*
 * Java peer for a managed LinearLayout type. The static block registers the class with the Mono
 * runtime under its managed type name. Each constructor builds the Android view first and then
 * activates the managed counterpart with the same arguments. refList holds Java objects the
 * managed side hands over, keeping them reachable while this view exists.
 */
package galbetor;

public class AmountView
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Registration runs once, when the class loads, so it is done before any instance is
		// constructed.
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Views.AmountView, CAMobileParticulares.Droid", AmountView.class, __md_methods);
	}


	public AmountView (android.content.Context context)
	{
		super (context);
		// Activation runs only when the object is exactly AmountView; for a subclass instance this
		// check is false and the step is skipped here.
		if (getClass () == AmountView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.AmountView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public AmountView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == AmountView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.AmountView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public AmountView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The colon-separated type list names the managed parameter types in the same order as the
		// argument array.
		if (getClass () == AmountView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.AmountView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first add, so a peer that never receives a reference allocates
		// none.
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
