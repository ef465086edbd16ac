package unnamed;

/** Stands in for Compose's Color (boxed) and its functions; h is Color.Unspecified. */
public final class an0 {
    public static final long h = 16L;
    /** Color.Black and Color.White. */
    public static final long b = Color2.argb(0xFF000000L);
    public static final long d = Color2.argb(0xFFFFFFFFL);
    public final long a;

    public an0(long value) {
        this.a = value;
    }

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return Color2.alpha(alpha, color);
    }

    /** Color.alpha. */
    public static float c(long color) {
        // Treats every colour as sRGB, where Compose reads other colour spaces' alpha from
        // different bits.
        return (color >>> 56) / 255.0F;
    }
}
