package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's Modifier.clickable: the node gets the click. */
public final class ClickableKt {
    public static ModifierChain clickable(Modifier modifier, Function0 onClick) {
        // Sets only the click; Compose's clickable also adds indication, focus and semantics.
        UiNode.NodeBehaviour click = node -> node.onClick = onClick;
        return modifier.then("clickable", click);
    }
}
