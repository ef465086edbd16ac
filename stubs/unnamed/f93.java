package unnamed;

/** Stands in for Compose's Offset (boxed): two floats as raw bits, x high, y low. */
public final class f93 {
    public final long a;

    public f93(long packed) {
        this.a = packed;
    }
}
