package unnamed;

/** Stands in for Compose's Path() factory. */
public final class PathFactory {
    public static Path create() {
        return new Path();
    }
}
