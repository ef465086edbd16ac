package unnamed;

/** Stands in for Compose's Size (boxed) under its short name. */
public final class g84 {
    public final long a;

    public g84(long packed) {
        this.a = packed;
    }
}
