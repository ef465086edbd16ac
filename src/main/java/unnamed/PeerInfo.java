package unnamed;

/** A mesh peer in range: its id, radio address, nickname and Noise static key. */
public final class PeerInfo {
    public final String peerId;
    public final String address;
    public final String nickname;
    public final byte[] noisePublicKey;
    public final boolean isActive;

    public PeerInfo(String peerId, String address, String nickname, byte[] noisePublicKey, boolean isActive) {
        this.peerId = peerId;
        this.address = address;
        this.nickname = nickname;
        this.noisePublicKey = noisePublicKey;
        this.isActive = isActive;
    }
}
