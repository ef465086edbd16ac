/*
 * Holds helpers that always throw. They return RuntimeException so a caller can write throw
 * fail(message), and the compiler then knows that path ends.
 */
package unnamed;

/** Throw helpers: each throws, so the code after a call is never reached. */
public class ErrorReporter {
    /** Kind 7 is the alignment of a spaced arrangement (Arrangement.spacedBy's lambda), carried, not applied. */
    public final int kind;

    /**
     * kind is 0 when none is given.
     */
    public ErrorReporter() {
        this(0);
    }

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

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
