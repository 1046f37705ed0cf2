/*
 * This activity inherits all of its document-viewer behaviour from BaseDocumentViewerActivity_1
 * and declares no callbacks itself. Class loading registers it with the Mono runtime, and
 * constructing this exact class activates the managed peer.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetDcFIDActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Nothing is listed, so registration binds no native methods here.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcFIDActivity, CAMobileParticulares.Droid", DocDPNetDcFIDActivity.class, __md_methods);
	}


	public DocDPNetDcFIDActivity ()
	{
		super ();
		// The exact-class test stops a subclass from activating this managed type instead of its
		// own.
		if (getClass () == DocDPNetDcFIDActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcFIDActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first reference; clearing keeps the list but drops its
		// contents.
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
