package unnamed;

/** The session state of a peer whose Noise session is established. */
public final class PeerLookup {
    public final String peerId;

    public PeerLookup(String peerId) {
        this.peerId = peerId;
    }

    @Override
    public String toString() {
        return "established";
    }
}
