package unnamed;

/** Stands in for Compose's IntOffset (boxed): x in the high 32 bits, y in the low. */
public final class z62 {
    public final long a;

    public z62(long packed) {
        this.a = packed;
    }
}
