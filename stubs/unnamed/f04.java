package unnamed;

/** Stands in for Compose's Saver under its short name: j saves, e restores. */
public interface f04 {
    Object e(Object value);

    Object j(lz3 scope, Object value);
}
