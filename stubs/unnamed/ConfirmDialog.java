package unnamed;

/** Stands in for Material 3's AlertDialog: a dialog node holding its title, text and buttons. */
public final class ConfirmDialog {
    public static void show(Action onDismissRequest, ComposableLambda confirmButton, Modifier modifier, ComposableLambda dismissButton,
            Object icon, ComposableLambda title, ComposableLambda text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, float tonalElevation, Object properties, ChatSession composer, int changed,
            int changed1, int defaults) {
        UiNode node = composer.beginNode("Dialog");
        node.onDismiss = onDismissRequest::invoke;
        // The icon is never composed, while Material 3's AlertDialog shows it above the title.
        for (ComposableLambda part : new ComposableLambda[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.endGroup(true);
    }
}
