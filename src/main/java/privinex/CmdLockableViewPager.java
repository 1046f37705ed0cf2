package privinex;

/**
 * ViewPager whose touch handling and horizontal-scroll answers all come from managed code.
 */
public class CmdLockableViewPager
	extends android.support.v4.view.ViewPager
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Three overrides are routed. Adding one needs an entry here with a matching JNI
		// signature, such as (I)Z for int in, boolean out.
		__md_methods = 
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_canScrollHorizontally:(I)Z:GetCanScrollHorizontally_IHandler\n" +
			"";
		mono.android.Runtime.register ("CmdLockableViewPager, CAMobileParticulares.Droid", CmdLockableViewPager.class, __md_methods);
	}


	public CmdLockableViewPager (android.content.Context context)
	{
		super (context);
		if (getClass () == CmdLockableViewPager.class)
			mono.android.TypeManager.Activate ("CmdLockableViewPager, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * Android uses this constructor when the view is inflated from XML. The attribute set is
	 * passed on to activation as well.
	 */
	public CmdLockableViewPager (android.content.Context context, android.util.AttributeSet set)
	{
		super (context, set);
		if (getClass () == CmdLockableViewPager.class)
			mono.android.TypeManager.Activate ("CmdLockableViewPager, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, set });
	}


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	/**
	 * Returning true takes the gesture away from child views for the rest of that gesture.
	 */
	@Override
	public boolean onInterceptTouchEvent (android.view.MotionEvent event)
	{
		return n_onInterceptTouchEvent (event);
	}

	private native boolean n_onInterceptTouchEvent (android.view.MotionEvent event);


	/**
	 * Per the View contract, a negative direction checks scrolling left and a positive one checks
	 * scrolling right.
	 */
	@Override
	public boolean canScrollHorizontally (int direction)
	{
		return n_canScrollHorizontally (direction);
	}

	private native boolean n_canScrollHorizontally (int direction);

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
