/*
 * Holds a chat message's id, sender, text, time, privacy flag, recipient, sender peer and channel
 * as final fields set once in the constructor. The message prints itself as a chat line.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;

/**
 * A chat message. The constructor takes every value and a mask as Kotlin's default-argument
 * constructor does: bit 0 set gives the message a new random id.
 */
public final class AlritixMessage {
    public final String id;
    public final String sender;
    public final String content;
    public final Date timestamp;
    public final boolean isPrivate;
    public final String recipientNickname;
    public final String senderPeerId;
    public final String channel;

    public AlritixMessage(String id, String sender, String content, Object type, Date timestamp, boolean isRelay,
            String originalSender, boolean isPrivate, String recipientNickname, String senderPeerId, Object mentions,
            String channel, Object encryptedContent, boolean isEncrypted, Object deliveryStatus, Object powDifficulty,
            Object extra, int mask) {
        // A new random UUID replaces the id when bit 0 of mask is set or the id is null. With id
        // "m1", mask 1 gives a random id, while mask 0 keeps "m1".
        this.id = (mask & 1) != 0 || id == null ? UUID.randomUUID().toString() : id;
        this.sender = sender;
        this.content = content;
        this.timestamp = timestamp;
        this.isPrivate = isPrivate;
        this.recipientNickname = recipientNickname;
        this.senderPeerId = senderPeerId;
        this.channel = channel;
    }

    @Override
    public String toString() {
        // Sender "node7" and content "hi" print as "<node7> hi".
        return "<" + sender + "> " + content;
    }
}
