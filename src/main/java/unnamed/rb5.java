package unnamed;

/** Compose colour functions under a short name: e makes a Color from ARGB, v0 gives a Color's ARGB. */
public final class rb5 {
    public static long e(long argb) {
        return Color2.argb(argb);
    }

    public static int v0(long color) {
        return (int) (color >>> 32);
    }
}
