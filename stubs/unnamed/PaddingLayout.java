package unnamed;

/** Stands in for Compose's Modifier.size(dp). */
public final class PaddingLayout {
    public static ModifierChain sizeModifier(Modifier modifier, float size) {
        return modifier.then("size", size);
    }
}
