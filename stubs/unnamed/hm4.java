package unnamed;

/** Stands in for Compose's TextDecoration under its short name: b is None. */
public final class hm4 {
    public static final hm4 b = new hm4();
}
