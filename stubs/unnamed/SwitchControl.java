package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Material 3's Switch: a node with its checked state and toggle. */
public final class SwitchControl {
    public static void show(boolean checked, Function1 onCheckedChange, boolean enabled, ChatSession composer) {
        UiNode node = composer.beginNode("Switch");
        node.checked = checked;
        node.enabled = enabled;
        node.onToggle = enabled ? onCheckedChange : null;
        composer.endGroup(true);
    }
}
