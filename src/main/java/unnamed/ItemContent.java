/*
 * Holds small settings composables: a lazily created row icon, and an icon text button whose unset
 * parameters come from a defaults bitmask. Also a progress bar that appears only during a
 * transfer, and a launched effect passed on to ListItemDefaults.
 */
package unnamed;

/** Small composables of the settings: the background row's icon, an action button, the progress line, and the effect call. */
public final class ItemContent {
    private static ImageVector header;

    /** The background mode row's icon. */
    public static ImageVector headerIcon() {
        if (header == null) {
            header = new ImageVector("BackgroundMode");
        }
        return header;
    }

    /** A text button with an icon; modifier, enabled and color take their defaults where the mask says. */
    public static void actionButton(ImageVector icon, String label, Action onClick, Modifier modifier, boolean enabled, long color,
            ChatSession composer, int changed, int defaults) {
        // Bit 16 of defaults resets enabled to true, and bit 32 takes the colour from the current
        // scheme's primary; defaults 48 does both.
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            color = ((ColorScheme) composer.consume(LocalColorScheme.key)).primary;
        }
        TextButtonControl.show(onClick, enabled, icon, label, color, composer);
    }

    /** The download's progress line, shown while a release file is transferred. */
    public static void progress(StatusMessage status, int progress, Modifier modifier, ChatSession composer, int changed) {
        // The replace group's key follows whether a transfer is in progress, which keeps the bar's
        // slots apart from the empty case.
        composer.startReplaceGroup(status instanceof ModelTransfer ? 1 : 0);
        if (status instanceof ModelTransfer) {
            // progress is a percentage, so 45 becomes a fraction of 0.45; the bar spans the full
            // width below 6 of top padding.
            ProgressBar.show(progress / 100.0F, PaddingModifiers.padding(PaddingLayout.fillMaxWidth(Modifier.INSTANCE, 1.0F), 0.0F, 6.0F,
                    0.0F, 0.0F, 0), composer);
        }
        composer.endGroup(false);
    }

    /** Compose's LaunchedEffect(key). */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, ChatSession composer, Object key) {
        ListItemDefaults.content(block, composer, key);
    }
}
