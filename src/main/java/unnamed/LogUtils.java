/*
 * Helpers that throw exceptions with assembled messages, or log a warning built from several
 * pieces.
 */
package unnamed;

/**
 * Outlined throw helpers (R8 merged them under this name; the callers' "return" after a call is
 * never reached): log = check(state), error = wrap the cause; logFailure only logs.
 */
public final class LogUtils {
    /**
     * Never returns normally, and the state number is appended to the message: log(3, "bad state
     * ") throws "bad state 3".
     */
    public static RuntimeException log(int state, String message) {
        throw new IllegalStateException(message + state);
    }

    public static RuntimeException error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Logs a failure whose message comes in parts. */
    public static void logFailure(String prefix, String key, String separator, String message, String tag) {
        // The pieces are joined with no added spaces, so separator must carry its own spacing.
        android.util.Log.w(tag, prefix + key + separator + message);
    }
}
