/*
 * Collects key-value pairs in insertion order and hands out a read-only map of them.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's buildMap builder: entries keep their order, and the built map is read-only. */
public final class MapAccumulator {
    private final Map map = new LinkedHashMap();

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Map build() {
        // The result is a read-only view of the same map, so a later put still shows through it.
        return Collections.unmodifiableMap(map);
    }
}
