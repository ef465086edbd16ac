package unnamed;

/** Stands in for Compose's Shadow under its short name: d is None. */
public final class n64 {
    public static final n64 d = new n64();
}
