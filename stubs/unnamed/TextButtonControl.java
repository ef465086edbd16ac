package unnamed;

/** Stands in for Material 3's TextButton holding an icon and a label. */
public final class TextButtonControl {
    public static void show(Action onClick, boolean enabled, ImageVector icon, String label, long color, ChatSession composer) {
        UiNode node = composer.beginNode("Button");
        node.text = label;
        node.enabled = enabled;
        node.onClick = enabled ? onClick::invoke : null;
        node.props.put("icon", icon);
        node.props.put("color", color);
        composer.endGroup(true);
    }
}
