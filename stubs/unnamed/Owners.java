package unnamed;

/** Stands in for Compose's requireOwner. */
public final class Owners {
    public static Object requireOwner(LayoutElement element) {
        if (element.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return element.owner;
    }
}
