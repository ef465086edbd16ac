/*
 * Hands out icon vectors, each created on first request and reused after that, and shows content
 * only while a visibility flag is set.
 */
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

    /** The update card's icon while no release is known, and the installed button's. */
    public static ImageVector statusIcon() {
        if (status == null) {
            status = new ImageVector("Update");
        }
        return status;
    }

    private static ImageVector status;
    private static ImageVector info;

    /** The anchor of the update offer's tooltip. */
    public static ImageVector infoIcon() {
        if (info == null) {
            info = new ImageVector("Info");
        }
        return info;
    }

    /** Stands in for Compose animation's AnimatedVisibility: the content while visible, not animated. */
    public static void animatedVisibility(boolean visible, Modifier modifier, Transitions enter, Transitions exit, String label,
            ComposableLambda content, ChatSession composer, int changed) {
        // The group key follows the flag, so showing and hiding swap one group for another instead
        // of changing a single group's content. The group is ended on both paths.
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            ((kotlin.jvm.functions.Function3) content).invoke(new ScopeReceiver() {
            }, composer, 0);
        }
        composer.endGroup(false);
    }
}
