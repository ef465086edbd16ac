/*
 * Holds the reason text of a failed restore or update in one final field, set once.
 */
package unnamed;

/** Restoring or updating the conversations failed, with why. */
public final class RestoreFailed {
    public final String message;

    public RestoreFailed(String message) {
        this.message = message;
    }
}
