package unnamed;

/** Stands in for Compose's SemanticsConfiguration: its property map. */
public final class SemanticsConfiguration {
    public final Props props = new Props();

    /** Stands in for the configuration's scatter map. */
    public static final class Props {
        private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public Object get(Object key) {
            return map.get(key);
        }

        public boolean contains(Object key) {
            return map.containsKey(key);
        }

        public void set(Object key, Object value) {
            map.put(key, value);
        }
    }
}
