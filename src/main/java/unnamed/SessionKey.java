/*
 * Identifies a session by peer id and handshake together, so the same id with a different
 * handshake is a different key.
 */
package unnamed;

import java.util.Objects;

/** One Noise session with a peer: the peer id and the handshake that began it. */
public final class SessionKey {
    public final String peerId;
    public final String handshake;

    public SessionKey(String peerId, String handshake) {
        this.peerId = peerId;
        this.handshake = handshake;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, or equals throws. hashCode hashes the same two fields, so
        // equal keys share a hash.
        return other instanceof SessionKey && ((SessionKey) other).peerId.equals(peerId)
                && ((SessionKey) other).handshake.equals(handshake);
    }

    @Override
    public int hashCode() {
        return Objects.hash(peerId, handshake);
    }
}
