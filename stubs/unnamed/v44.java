package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsPropertyReceiver under its short name: a sets a property. */
public class v44 {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void a(Object key, Object value) {
        properties.put(key, value);
    }
}
