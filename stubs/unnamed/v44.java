package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsPropertyReceiver: the properties set on a node. */
public class v44 {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
