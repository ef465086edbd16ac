package unnamed;

/** Stands in for Compose's layout node lookup under its short name: E gives a node's layout node, whose E is its layout direction. */
public class ya3 {
    public gd2 E = gd2.Ltr;

    public static ya3 E(Object node) {
        return ((w81) node).layoutNode;
    }
}
