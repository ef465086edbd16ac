package unnamed;

/** Throw helpers: each throws, so the code after a call is never reached. */
public class ErrorReporter {
    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException failState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
