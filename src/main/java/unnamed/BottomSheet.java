/*
 * Renders a dialog as a node that holds the dismiss callback. The title, text, confirm and dismiss
 * parts are composed inside it in that order, and absent parts are skipped before the node closes.
 * Colours, shape, elevation and icon are passed in but not read here.
 */
package unnamed;

/** Material 3's AlertDialog (stand-in member). */
public final class BottomSheet {
    /** Material 3's AlertDialog (stand-in): a dialog node with its title, text and buttons. */
    public static void show(kotlin.jvm.functions.Function0 onDismiss, ComposableLambdaImpl confirmButton, Modifier modifier,
            ComposableLambdaImpl dismissButton, Object icon, ComposableLambdaImpl title, ComposableLambdaImpl text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            ChatSession composer, int changed, int changed1, int defaults) {
        UiNode node = composer.beginNode("Dialog");
        node.onDismiss = onDismiss;
        for (ComposableLambdaImpl part : new ComposableLambdaImpl[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                ComposableLambdas.call(part, composer);
            }
        }
        composer.endGroup(true);
    }
}
