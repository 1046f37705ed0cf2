/*
 * A document-viewer activity that adds no overrides of its own, so every callback comes from
 * BaseDocumentViewerActivity_1. Loading the class registers it with the Mono runtime, and
 * constructing this exact class activates its managed counterpart.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetDcCGActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// An empty list means no native methods are bound for this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcCGActivity, CAMobileParticulares.Droid", DocDPNetDcCGActivity.class, __md_methods);
	}


	public DocDPNetDcCGActivity ()
	{
		super ();
		// Subclasses skip this so that only their own managed type is activated.
		if (getClass () == DocDPNetDcCGActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcCGActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use and holds references until monodroidClearReferences
		// empties it.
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
