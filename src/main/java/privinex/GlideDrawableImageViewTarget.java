package privinex;

/**
 * Glide ImageView target whose setResource is implemented in managed code.
 */
public class GlideDrawableImageViewTarget
	extends com.bumptech.glide.request.target.ImageViewTarget
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_setResource:(Ljava/lang/Object;)V:GetSetResource_Ljava_lang_Object_Handler\n" +
			"";
		mono.android.Runtime.register ("GlideDrawableImageViewTarget, CAMobileParticulares.Droid", GlideDrawableImageViewTarget.class, __md_methods);
	}


	public GlideDrawableImageViewTarget (android.widget.ImageView view)
	{
		super (view);
		if (getClass () == GlideDrawableImageViewTarget.class)
			mono.android.TypeManager.Activate ("GlideDrawableImageViewTarget, CAMobileParticulares.Droid", "Android.Widget.ImageView, Mono.Android", this, new java.lang.Object[] { view });
	}


	/**
	 * The resource is typed Object because ImageViewTarget is extended without a type argument.
	 * Managed code decides the actual type.
	 */
	@Override
	public void setResource (java.lang.Object resource)
	{
		n_setResource (resource);
	}

	private native void n_setResource (java.lang.Object resource);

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
