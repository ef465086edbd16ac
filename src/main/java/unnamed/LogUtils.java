package unnamed;

/**
 * Outlined throw helpers (R8 merged them under this name; the callers' "return" after a call is
 * never reached): log = check(state), error = wrap the cause.
 */
public final class LogUtils {
    public static RuntimeException log(int state, String message) {
        throw new IllegalStateException(message + state);
    }

    public static RuntimeException error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
