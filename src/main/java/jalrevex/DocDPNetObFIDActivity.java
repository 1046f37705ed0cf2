/*
 * A document-viewer activity that declares no callbacks, so BaseDocumentViewerActivity_1 supplies
 * all of its behaviour. The class registers with the Mono runtime when it loads, and constructing
 * this exact class activates the managed peer.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetObFIDActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Because the list is empty, no native bindings are made for this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObFIDActivity, CAMobileParticulares.Droid", DocDPNetObFIDActivity.class, __md_methods);
	}


	public DocDPNetObFIDActivity ()
	{
		super ();
		// Only direct instances activate here, so a subclass does not trigger this type's
		// activation.
		if (getClass () == DocDPNetObFIDActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObFIDActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on demand; clearing it releases the held objects but keeps the list
		// itself.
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
