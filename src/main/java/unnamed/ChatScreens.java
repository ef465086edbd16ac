package unnamed;

/** Placeholder until the main chat screen (ChatContent) lands from its own branch: its title only. */
public final class ChatScreens {
    public static void ChatContent(GeohashViewModel viewModel, ChatSession composer, int changed) {
        Texts.show("Alritix", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
