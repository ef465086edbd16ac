package unnamed;

/** Stands in for Compose's TextUnit builders under their short name: p makes sp (the value's float bits, with the sp type above them). */
public final class jh2 {
    public static long p(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
