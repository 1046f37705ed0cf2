package talronix;

/**
 * Java peer for the managed A2AWebViewActivity. onCreate and onResume are both handled in managed
 * code.
 */
public class A2AWebViewActivity
	extends crc64c7d70d841b4cd9a9.BaseViewModelActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		// Binds this class to the managed type named in the string, using the method list above.
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.App2App.A2AWebViewActivity, CAMobileParticulares.Droid", A2AWebViewActivity.class, __md_methods);
	}


	public A2AWebViewActivity ()
	{
		super ();
		// Activation runs only when this class is the runtime type. A subclass constructor
		// activates its own managed type.
		if (getClass () == A2AWebViewActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.App2App.A2AWebViewActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();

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
