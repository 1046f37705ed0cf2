package crc640be0f6b87b2d0f2d;

/**
 * Java peer of the managed base activity of the document viewer screens. It forwards no callbacks
 * of its own: its subclasses' peers forward theirs. The managed type's name is not in the tree;
 * its namespace here is inferred from the subclasses' names.
 */
public class BaseDocumentViewerActivity_1
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CAMobileParticulares.Droid.Activities.DocumentViewer.BaseDocumentViewerActivity`1, CAMobileParticulares.Droid", BaseDocumentViewerActivity_1.class, __md_methods);
	}


	public BaseDocumentViewerActivity_1 ()
	{
		super ();
		if (getClass () == BaseDocumentViewerActivity_1.class)
			mono.android.TypeManager.Activate ("CAMobileParticulares.Droid.Activities.DocumentViewer.BaseDocumentViewerActivity`1, CAMobileParticulares.Droid", "", this, new java.lang.Object[] {  });
	}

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
