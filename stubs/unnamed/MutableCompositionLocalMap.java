package unnamed;

import java.util.HashMap;

/** Stands in for the builder of Compose's persistent CompositionLocalMap. */
public final class MutableCompositionLocalMap {
    public CompositionLocalMap base;
    private final HashMap<Object, Object> entries;

    public MutableCompositionLocalMap(CompositionLocalMap base) {
        this.base = base;
        this.entries = new HashMap<>(base.entries);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public CompositionLocalMap build() {
        return new CompositionLocalMap(new HashMap<>(entries));
    }
}
