package unnamed;

/** Stands in for a modifier element carrying state. */
public final class ModifierOps {
    public static Modifier withState(Modifier modifier, ChatDrag element) {
        return modifier.then("state", element);
    }
}
