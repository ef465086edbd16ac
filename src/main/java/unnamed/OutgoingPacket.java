package unnamed;

/** A mesh packet on its way out: its bytes. */
public final class OutgoingPacket {
    public final byte[] data;

    public OutgoingPacket(byte[] data) {
        this.data = data;
    }
}
