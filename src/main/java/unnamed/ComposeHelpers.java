/*
 * Joins four strings in order and writes a key hash onto the composer's current node through
 * Updater.set.
 */
package unnamed;

/**
 * String concatenation, and Compose's key-hash setting then node init (stand-in member: the hash is
 * put on the node being composed).
 */
public final class ComposeHelpers {
    /**
     * No separators are added, so "a", "b", "c", "d" gives "abcd"; a null part appears as the text
     * "null".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static void setKeyHash(int keyHash, ChatSession composer, NodeSetter setter, ChatSession sameComposer, NodeAction init) {
        Updater.set(setter, composer, keyHash);
    }
}
