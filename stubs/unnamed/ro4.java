package unnamed;

/** Stands in for Compose's TextRange under its short name: a range packed as start and end; c tells a collapsed one, f gives the start and e the end. */
public final class ro4 {
    public final long a;

    public ro4(long packed) {
        this.a = packed;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
