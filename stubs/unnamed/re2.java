package unnamed;

/** Stand-in for AndroidX core's Preconditions: h = checkArgument, l = checkState. */
public final class re2 {
    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
