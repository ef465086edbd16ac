package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Compose's CompositionLocalAccessorScope: the current values of locals. */
public class ri3 {
    public final Map<ka1, Object> values = new HashMap<>();
}
