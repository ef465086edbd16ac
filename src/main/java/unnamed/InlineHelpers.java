/*
 * Joins three strings. Records a composite key hash in the composer's slot before Updater sets the
 * value on the node.
 */
package unnamed;

/**
 * String concatenation, and Compose's set-composite-key-hash (stand-in member: the key hash is put
 * on the node being composed).
 */
public final class InlineHelpers {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void setCompositeKeyHash(int keyHash, ChatSession composer, int value, NodeSetter setter) {
        // While inserting the caller has not read the slot yet.
        if (composer.inserting) {
            composer.rememberedValue();
        }
        composer.updateRememberedValue(keyHash);
        Updater.set(setter, composer, value);
    }
}
