package unnamed;

/** Stands in for Material 3's Icon: a node with the icon, its description and tint. */
public final class Card {
    /**
     * Records a node only; Material 3's Icon draws it.
     */
    public static void render(ImageVector icon, String contentDescription, Modifier modifier, long tint,
            ChatSession composer, int changed, int defaults) {
        UiNode node = composer.beginNode("Icon");
        node.description = contentDescription;
        node.props.put("icon", icon);
        node.props.put("tint", tint);
        node.setModifier(modifier);
        composer.endGroup(true);
    }
}
