/*
 * Both methods draw a label through Texts.show. show wraps it in a group keyed by the variant's
 * ordinal and uses the variant's style; showSimple draws it with no style and no group.
 */
package unnamed;

/** The app's button labels: a label in the style of a button variant. */
public final class Buttons {
    public static void show(Variants variant, String label, ChatSession composer, int changed) {
        composer.startReplaceGroup(variant.ordinal());
        Texts.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, variant.style, composer, 0, 0, 0);
        composer.endGroup(false);
    }

    public static void showSimple(int changed, ChatSession composer, String label) {
        Texts.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }
}
