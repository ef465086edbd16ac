package unnamed;

/** Stands in for Compose's Rect builders under a short name: e makes a rect from an offset and a size. */
public final class sd2 {
    public static ft3 e(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new ft3(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
