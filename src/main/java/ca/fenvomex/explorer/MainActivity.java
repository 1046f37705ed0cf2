/*
 * Bridges an Android activity to the managed type named in the registration string. The static
 * block registers the native callback table with the Mono runtime, and the constructor activates
 * the managed peer. The two lifecycle overrides pass straight to native methods. The reference
 * list keeps Java objects reachable for the runtime's garbage collector until it clears them.
 */
package ca.fenvomex.explorer;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends Activity implements IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line gives the native method, its JNI signature and the managed handler getter,
		// separated by colons, and the table ends with an empty string.
		__md_methods = 
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.MainActivity, CAMobileParticulares.Droid", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// The exact-class check leaves subclasses to activate their own managed peer, so only a
		// plain MainActivity is activated here, with no constructor arguments.
		if (getClass () == MainActivity.class)
			TypeManager.Activate ("CAMobileParticulares.Droid.Activities.MainActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onRequestPermissionsResult (int p0, java.lang.String[] p1, int[] p2)
	{
		n_onRequestPermissionsResult (p0, p1, p2);
	}

	private native void n_onRequestPermissionsResult (int p0, java.lang.String[] p1, int[] p2);


	@Override
	public void onCreate (Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (Bundle p0);

	/**
	 * Created on first add; clearing empties it but keeps the list for reuse.
	 */
	private ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
