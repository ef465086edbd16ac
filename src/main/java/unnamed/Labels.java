/*
 * Shows plain text with every other text parameter left at null or zero.
 */
package unnamed;

/** The app's plain text label. */
public final class Labels {
    public static void show(int changed, ChatSession composer, String text) {
        Texts.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
