package unnamed;

/** Stands in for Material 3's Surface as ChatUiHelpers calls it. */
public final class Surfaces {
    /**
     * contentColor, the elevations and border are dropped; Material 3's Surface applies them.
     */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, ComposableLambdaImpl content, ChatSession composer, int changed, int defaults) {
        UiNode node = composer.beginNode("Surface");
        node.props.put("shape", shape);
        node.props.put("color", color);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        ComposableLambdas.call(content, composer);
        composer.endGroup(true);
    }
}
