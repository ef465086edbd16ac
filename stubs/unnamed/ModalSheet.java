package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's Popup: a node that can be dismissed, holding its content. */
public final class ModalSheet {
    public static void show(SheetState position, Function0 onDismiss, SheetPolicy properties, ComposableLambdaImpl content, ChatSession composer,
            int changed, int defaults) {
        // Ignores position and properties; Compose uses both.
        UiNode node = composer.beginNode("Popup");
        node.onDismiss = onDismiss;
        ComposableLambdas.call(content, composer);
        composer.endGroup(true);
    }
}
