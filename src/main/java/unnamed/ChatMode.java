package unnamed;

/** The channel the main chat shows, under the name the chat screen gives it. */
public interface ChatMode extends ChannelId {
}
