package unnamed;

/** Stands in for Material 3's Surface: a node with its shape and colour, then its content. */
public final class Surface {
    /**
     * contentColor, the elevations and border are dropped here; Material 3's Surface applies them
     * to itself and its content.
     */
    public static void render(Modifier modifier, Sizes shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableLambda content, ChatSession composer, int changed, int defaults) {
        UiNode node = composer.beginNode("Surface");
        node.props.put("shape", shape);
        node.props.put("color", color);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
