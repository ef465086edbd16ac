package unnamed;

/** Stands in for Compose's Color functions: copy with another alpha, and packing from ARGB. */
public final class Color2 {
    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long alpha(float alpha, long color) {
        long a = Math.round(alpha * 255) & 0xFF;
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    /** The boxed colour a colour function hands back. */
    public long value;

    public Color2(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return alpha(alpha, color);
    }
}
