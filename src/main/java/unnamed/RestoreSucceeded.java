/*
 * Success carries no data, so INSTANCE is the only object ever made; the private constructor keeps
 * it that way.
 */
package unnamed;

/** The conversations were restored. */
public final class RestoreSucceeded {
    public static final RestoreSucceeded INSTANCE = new RestoreSucceeded();

    private RestoreSucceeded() {
    }
}
