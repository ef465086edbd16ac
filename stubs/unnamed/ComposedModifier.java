package unnamed;

/**
 * Stands in for Compose's Composer.materializeModifier (composed elements are already plain here)
 * and for requireCoordinator/requireLayoutNode of a Modifier.Node.
 */
public final class ComposedModifier {
    public static ModifierChain materialize(ChatSession composer, ModifierChain modifier) {
        return modifier;
    }

    public static Coordinator requireCoordinator(NodeHandle node, int kind) {
        return node.coordinator;
    }

    public static LayoutElement requireLayoutElement(NodeHandle node) {
        return node.element;
    }

    public static Modifier materialize(ChatSession composer, Modifier modifier) {
        return modifier;
    }
}
