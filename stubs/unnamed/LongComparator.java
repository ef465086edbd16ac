package unnamed;

/** Stands in for Compose's Offset value box (x high, y low as float bits) and its plus. */
public final class LongComparator {
    public final long value;

    public LongComparator(long value) {
        this.value = value;
    }

    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
