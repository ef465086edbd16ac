package unnamed;

/** Throw helpers under a short name: Failures. */
public final class sm1 {
    public static RuntimeException d() {
        return Failures.noWhenBranch();
    }

    public static void k(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
