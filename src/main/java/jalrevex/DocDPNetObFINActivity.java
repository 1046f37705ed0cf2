/*
 * An activity with no overrides that relies on BaseDocumentViewerActivity_1 for all of its
 * document-viewer callbacks. Class loading registers it with the Mono runtime, and constructing
 * this exact class activates its managed counterpart.
 */
package jalrevex;

import crc640be0f6b87b2d0f2d.BaseDocumentViewerActivity_1;

public class DocDPNetObFINActivity
	extends BaseDocumentViewerActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The empty method list means nothing from this class is bound to native code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObFINActivity, CAMobileParticulares.Droid", DocDPNetObFINActivity.class, __md_methods);
	}


	public DocDPNetObFINActivity ()
	{
		super ();
		// Subclasses skip this activation and activate their own managed types instead.
		if (getClass () == DocDPNetObFINActivity.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.DpNet.DocDPNetObFINActivity, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated the first time a reference is added, and clear empties it without
		// discarding it.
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
