/*
 * An immutable holder for one stored private message, with its conversation id and its read flag.
 */
package unnamed;

/** One row of private_messages: its conversation, the message and whether it was read. */
public final class ConversationRow {
    public final String conversationId;
    public final AlritixMessage message;
    public final boolean read;

    public ConversationRow(String conversationId, AlritixMessage message, boolean read) {
        this.conversationId = conversationId;
        this.message = message;
        this.read = read;
    }
}
