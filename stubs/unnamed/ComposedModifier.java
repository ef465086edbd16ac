package unnamed;

/** Stands in for Compose's Composer.materializeModifier: composed elements are already plain here. */
public final class ComposedModifier {
    public static ModifierChain materialize(ChatSession composer, ModifierChain modifier) {
        return modifier;
    }
}
