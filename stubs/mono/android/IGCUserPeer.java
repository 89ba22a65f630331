// Stand-in for the Mono for Android runtime: a Java object with a managed peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
