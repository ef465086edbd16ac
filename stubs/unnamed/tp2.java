package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's CacheDrawScope: the drawn size (a().P(), packed), and the values kept by key (c). */
public class tp2 {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private final long packedSize;

    public tp2(long packedSize) {
        this.packedSize = packedSize;
    }

    public Size a() {
        return new Size();
    }

    public void c(br2 key, Object value) {
        values.put(key.name, value);
    }

    public final class Size {
        public long P() {
            return packedSize;
        }
    }
}
