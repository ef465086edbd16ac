package unnamed;

/** Stands in for Compose's Spacer: an empty node with its modifier. */
public final class Spacers {
    public static void spacer(ChatSession composer, Modifier modifier) {
        composer.beginNode("Spacer").setModifier(modifier);
        composer.endGroup(true);
    }
}
