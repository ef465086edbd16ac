package unnamed;

/** Stands in for Compose's Color (boxed); h is Color.Unspecified. */
public final class an0 {
    public static final long h = 16L;
    public final long a;

    public an0(long value) {
        this.a = value;
    }
}
