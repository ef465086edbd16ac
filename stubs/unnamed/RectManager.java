package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's RectManager: rects records which semantics ids were marked updated. */
public final class RectManager {
    public final Rects rects = new Rects();

    public static final class Rects {
        public final Map<Integer, Boolean> updated = new LinkedHashMap<>();

        public void markUpdated(int semanticsId, boolean value) {
            updated.put(semanticsId, value);
        }
    }
}
