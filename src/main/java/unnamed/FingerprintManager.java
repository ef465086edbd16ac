/*
 * Maps peer ids to fingerprints in a concurrent map, which rejects null keys and null values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Peer id to the fingerprint of its Noise key, as the mesh learned them. */
public final class FingerprintManager {
    public final FingerprintManager store = this;
    public final Map<String, String> byPeer = new ConcurrentHashMap<>();
}
