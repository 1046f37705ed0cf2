package lorrevo;

/**
 * Java peer for the managed generic activity CmdPCRBaseSuccessActivity`1. Its onCreate runs in
 * managed code.
 */
public class CmdPCRBaseSuccessActivity_1
	extends activities.CmdBaseActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds the native name, JNI signature and managed handler, separated by
		// newlines. Each entry must match a native method declared below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.Cmd.PhysicalCardRequest.Base.CmdPCRBaseSuccessActivity`1, CAMobileParticulares.Droid", CmdPCRBaseSuccessActivity_1.class, __md_methods);
	}


	public CmdPCRBaseSuccessActivity_1 ()
	{
		super ();
		// Only the exact runtime class activates here, so a subclass's managed object is not
		// created twice.
		if (getClass () == CmdPCRBaseSuccessActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.Cmd.PhysicalCardRequest.Base.CmdPCRBaseSuccessActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * These objects stay reachable from Java until monodroidClearReferences empties the list.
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
