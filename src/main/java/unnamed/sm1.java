/*
 * Error helpers. l always throws IOException; its RuntimeException return type only lets callers
 * write throw. k throws IllegalArgumentException with value appended to message, so "bad: " and 3
 * give "bad: 3".
 */
package unnamed;

/** Throw helpers under a short name: Failures; l = an IOException. */
public final class sm1 {
    public static RuntimeException l(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static RuntimeException d() {
        return Failures.noWhenBranch();
    }

    public static void k(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
