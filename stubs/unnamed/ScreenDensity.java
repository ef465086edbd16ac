package unnamed;

/** Stands in for Compose's Density: dp and px sizes (float bits, width high) converted. */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public long toDpSize(long size) {
        // Multiplies by 1 / density, while Compose divides by density, so results can differ in
        // the last bit.
        return scale(size, 1 / density);
    }

    public long toSize(long dpSize) {
        return scale(dpSize, density);
    }

    private static long scale(long size, float factor) {
        float w = Float.intBitsToFloat((int) (size >> 32)) * factor;
        float h = Float.intBitsToFloat((int) size) * factor;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}
