package unnamed;

/** Stands in for Compose's LayoutIdElement. */
public final class KeyedModifier {
    public final Object key;

    public KeyedModifier(Object key) {
        this.key = key;
    }
}
