package unnamed;

/** Stands in for Compose's Color: Black, and a copy with another alpha. */
public final class Color {
    public static final long BLACK = Color2.argb(0xFF000000L);

    public static long withAlpha(float alpha, long color) {
        return Color2.alpha(alpha, color);
    }
}
