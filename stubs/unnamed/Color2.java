package unnamed;

/**
 * Stands in for Compose's Color functions: copy with another alpha, and packing from ARGB; and for
 * Color itself, the boxed value.
 */
public final class Color2 {
    /** Transparent, and black. */
    public static final long primary = argb(0x00000000L);
    public static final long accent = argb(0xFF000000L);

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long alpha(float alpha, long color) {
        long a = Math.round(alpha * 255) & 0xFF;
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    public static long withAlpha(float alpha, long color) {
        return alpha(alpha, color);
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255.0F;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255.0F;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255.0F;
    }

    @Override
    public String toString() {
        return ColorUtils.format(value);
    }
}
