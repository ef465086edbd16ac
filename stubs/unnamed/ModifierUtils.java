package unnamed;

/** Stands in for Compose's Modifier.clip(shape) under the name TimeoutDefaults calls. */
public final class ModifierUtils {
    public static ModifierChain padding(ModifierChain modifier, Sizes shape) {
        return modifier.then("clip", shape);
    }
}
