/*
 * Draws a settings section's header in the theme's primary color, and the app's name-and-count
 * label. labelWithCount wraps the label in a restart group, so Compose can redraw only that label
 * when the state it read changes.
 */
package unnamed;

/** The app's name-and-count label (restarted through QuantityLabelAction kind 0), and the settings' section header and card shape. */
public final class Defaults {
    /** The shape of a settings section's card. */
    public static final Sizes CONTENT_COLORS = Sizes.dp(12.0F);

    /** A settings section's header. */
    public static void label(String text, Modifier modifier, ChatSession composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.key);
        Texts.show(text, PaddingModifiers.padding(modifier == null ? Modifier.INSTANCE : modifier, 20.0F, 16.0F, 20.0F, 8.0F, 0), colors.primary,
                TextUnits.sp(14), TextOverflow.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static void labelWithCount(int count, int changed, ChatSession composer, String label) {
        // The group key must stay fixed, because Compose matches restart groups across
        // recompositions by this key.
        composer.startRestartGroup(-1403325590);
        new QuantityLabelAction(count, label).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means the label read no state, so there is nothing to rerun later.
        if (scope != null) {
            scope.updateBlock = new QuantityLabelAction(count, label, 0);
        }
    }
}
