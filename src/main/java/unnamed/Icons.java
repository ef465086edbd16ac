package unnamed;

/** The app's icons. */
public final class Icons {
    private static ImageVector thumb;

    /** The thumb of the drag-to-step control. */
    public static ImageVector thumbIcon() {
        if (thumb == null) {
            thumb = new ImageVector("Thumb");
        }
        return thumb;
    }
}
