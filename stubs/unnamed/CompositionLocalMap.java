package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Compose's CompositionLocalMap: the providers in force, by key. */
public class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    final Map<Object, Object> entries;

    CompositionLocalMap(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
