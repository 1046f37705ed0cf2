/*
 * Java peer for a managed Dialog that also listens for key events. Registration passes a method
 * table so the runtime can bind each private native n_ method to a managed handler. The public
 * onCreate, onBackPressed and onKey overrides only forward to those natives, so dialog setup, back
 * handling and key handling all run in managed code. Constructors create the Android dialog before
 * activating the managed object, and refList keeps objects handed over by the managed side
 * reachable.
 */
package galbetor;

public class FingerprintAlertDialog
	extends android.app.Dialog
	implements
		mono.android.IGCUserPeer,
		android.content.DialogInterface.OnKeyListener
{
	public static final String __md_methods;
	static {
		// Each entry reads Java name, JNI signature and handler getter, separated by colons and
		// ended by a newline; the onKey entry adds an invoker type because that method comes from
		// the OnKeyListener interface rather than from Dialog.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onKey:(Landroid/content/DialogInterface;ILandroid/view/KeyEvent;)Z:GetOnKey_Landroid_content_DialogInterface_ILandroid_view_KeyEvent_Handler:Android.Content.IDialogInterfaceOnKeyListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Views.FingerprintAlertDialog, CAMobileParticulares.Droid", FingerprintAlertDialog.class, __md_methods);
	}


	public FingerprintAlertDialog (android.content.Context context)
	{
		super (context);
		if (getClass () == FingerprintAlertDialog.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.FingerprintAlertDialog, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public FingerprintAlertDialog (android.content.Context context, int themeResId)
	{
		super (context, themeResId);
		// The theme resource id is passed on unchanged both to the Android dialog and to the
		// managed constructor, typed there as a 32-bit integer.
		if (getClass () == FingerprintAlertDialog.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Views.FingerprintAlertDialog, CAMobileParticulares.Droid", "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, themeResId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public boolean onKey (android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event)
	{
		// Returning true tells Android the key event was consumed; false lets it continue to other
		// handlers.
		return n_onKey (dialog, keyCode, event);
	}

	private native boolean n_onKey (android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event);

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
