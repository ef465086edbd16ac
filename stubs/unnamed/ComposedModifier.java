package unnamed;

/**
 * Stands in for Compose's Composer.materializeModifier (composed elements are already plain here)
 * and for requireCoordinator/requireLayoutNode of a Modifier.Node.
 */
public final class ComposedModifier {
    public static ModifierChain materialize(ChatSession composer, ModifierChain modifier) {
        return modifier;
    }

    public static UiModifier materialize(ChatSession composer, Modifier modifier) {
        return new UiModifier(modifier, null, null);
    }

    public static UiModifier materialize(ChatSession composer, UiModifier modifier) {
        return modifier;
    }

    /** Material's Icons.Filled.Stop. */
    public static ImageVector stopIcon() {
        return ImageVectorBuilder.named("Filled.Stop");
    }

    public static Coordinator requireCoordinator(NodeHandle node, int kind) {
        // This ignores kind and never throws, while Compose's requireCoordinator fails when the
        // node is not attached.
        return node.coordinator;
    }

    public static LayoutElement requireLayoutElement(NodeHandle node) {
        return node.element;
    }
}
