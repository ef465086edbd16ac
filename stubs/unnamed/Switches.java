package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Material 3's Switch: a node with its checked state and toggle. */
public final class Switches {
    public static void Switch(String label, boolean checked, Function1 onCheckedChange, ChatSession composer) {
        UiNode node = composer.beginNode("Switch");
        node.text = label;
        node.checked = checked;
        node.onToggle = onCheckedChange;
        composer.endGroup(true);
    }
}
