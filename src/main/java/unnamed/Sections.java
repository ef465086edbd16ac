/*
 * Emits an empty Divider node and closes its group right away.
 */
package unnamed;

/** A section break in the app's settings lists. */
public final class Sections {
    public static void show(int changed, ChatSession composer) {
        composer.beginNode("Divider");
        composer.endGroup(true);
    }
}
