package unnamed;

/** Stands in for AndroidX collection's outlined precondition: log throws with its message. */
public final class Logger {
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }
}
