/*
 * value goes after message. For example, value 5 with message "bad: " throws "bad: 5", and a null
 * value reads "null".
 */
package unnamed;

/** Throws IllegalStateException with the value after its message. */
public final class ErrorUtils {
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
