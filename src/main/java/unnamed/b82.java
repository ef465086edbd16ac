package unnamed;

/** Intrinsics' equality and property helpers under a short name: Strings. */
public final class b82 {
    public static boolean f(Object first, Object second) {
        return Strings.areEqual(first, second);
    }

    public static void N(String propertyName) {
        Strings.throwUninitialized(propertyName);
    }
}
