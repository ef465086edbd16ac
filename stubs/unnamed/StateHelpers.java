package unnamed;

/** Stands in for Compose's Modifier.offset(x, y). */
public final class StateHelpers {
    public static ModifierChain sizeOf(Modifier modifier, float x, float y) {
        return modifier.then("offset", new float[] {x, y});
    }
}
