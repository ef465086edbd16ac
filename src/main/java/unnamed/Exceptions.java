/*
 * Always throws UnsupportedOperationException with the given message; it never returns normally.
 */
package unnamed;

/** Throws UnsupportedOperationException (an empty collection reduced). */
public final class Exceptions {
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
