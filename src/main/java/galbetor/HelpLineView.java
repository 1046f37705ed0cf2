/*
 * Java peer for a managed LinearLayout type, with the same three view constructors as a standard
 * layout. Loading the class registers it with the Mono runtime; constructing it creates the
 * Android view and then activates the managed object with matching arguments. refList keeps Java
 * objects passed from the managed side alive until they are cleared.
 */
package galbetor;

public class HelpLineView
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Views.HelpLineView, CAMobileParticulares.Droid", HelpLineView.class, __md_methods);
	}


	public HelpLineView (android.content.Context context)
	{
		super (context);
		// Only an instance of exactly HelpLineView is activated here; a subclass instance fails
		// this check.
		if (getClass () == HelpLineView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.HelpLineView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public HelpLineView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == HelpLineView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.HelpLineView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public HelpLineView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The defStyleAttr int is boxed into the argument array and matched to the System.Int32
		// entry of the type list.
		if (getClass () == HelpLineView.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.HelpLineView, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation; repeated adds of the same object are all kept, since the list does not
		// check for duplicates.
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
