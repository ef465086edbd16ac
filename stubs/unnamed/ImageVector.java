package unnamed;

/** Stands in for Compose's ImageVector: named, not drawn. */
public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
