/*
 * Holds one colour packed in a long, fixed at construction.
 */
package unnamed;

/** The colours of the settings section's secondary texts (labelColor: hints and details). */
public final class ActionCallback {
    public final long labelColor;

    public ActionCallback(long labelColor) {
        this.labelColor = labelColor;
    }
}
