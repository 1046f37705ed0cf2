/*
 * A document-viewer activity with no overrides, relying entirely on BaseDocumentViewerActivity_1
 * for its callbacks. The static block registers the class with the Mono runtime, and constructing
 * this exact class activates the matching managed object.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetDcFINActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// With an empty method list, no callbacks are routed to native code from this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcFINActivity, CAMobileParticulares.Droid", DocDPNetDcFINActivity.class, __md_methods);
	}


	public DocDPNetDcFINActivity ()
	{
		super ();
		// Activation happens only for this exact class, so subclasses activate their own managed
		// types.
		if (getClass () == DocDPNetDcFINActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetDcFINActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first add and is emptied, not discarded, on clear.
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
