/*
 * An activity that takes all of its document-viewer behaviour from BaseDocumentViewerActivity_1
 * without overriding anything. Loading the class registers it with the Mono runtime, and
 * constructing this exact class activates its managed counterpart.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetObCGActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// No entries are listed, so registration attaches no native methods.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObCGActivity, CAMobileParticulares.Droid", DocDPNetObCGActivity.class, __md_methods);
	}


	public DocDPNetObCGActivity ()
	{
		super ();
		// A subclass fails the class check and is left to activate its own managed type.
		if (getClass () == DocDPNetObCGActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObCGActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// References added here stay reachable until monodroidClearReferences runs; the list
		// exists only after the first add.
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
