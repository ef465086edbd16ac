package unnamed;

/** Stands in for Compose UI's stringResource and WindowInsets.Companion (safeDrawing). */
public final class UiResources {
    /**
     * A plain string here, while Compose's safeDrawing gives insets read from the window.
     */
    public final Object safeDrawing = "safeDrawing";

    public static String stringResource(int id, ChatSession composer) {
        return StringResources.stringResource(id, composer);
    }

    public static UiResources windowInsets(ChatSession composer) {
        return new UiResources();
    }
}
