/*
 * A settable global hook held in a volatile field, so a write on one thread is seen by reads on
 * another; it is null until startServices sets it.
 */
package unnamed;

/**
 * The mesh's hook for a newly established Noise session: the mesh service registers one (instance),
 * and ActionDispatcher kind 22 tells it the peer.
 */
public abstract class MeshSessionCallbacks {
    public static volatile MeshSessionCallbacks instance;

    public abstract void onSessionEstablished(String peerID);
}
