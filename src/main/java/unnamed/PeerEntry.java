package unnamed;

/** A private message waiting for its peer's session, and whether it went out. */
public final class PeerEntry {
    public final String messageId;
    public final String content;
    public final boolean delivered;

    public PeerEntry(String messageId, String content, boolean delivered) {
        this.messageId = messageId;
        this.content = content;
        this.delivered = delivered;
    }

    public static PeerEntry markDelivered(PeerEntry entry) {
        return new PeerEntry(entry.messageId, entry.content, true);
    }
}
