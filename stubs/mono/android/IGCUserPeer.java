// Stand-in for Xamarin.Android's mono.android.IGCUserPeer (Mono.Android runtime): the
// reference-keeping interface that every Java peer implements.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
