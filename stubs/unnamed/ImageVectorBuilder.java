package unnamed;

/** Stands in for Compose's ImageVector.Builder: the icon keeps its name; paths are not drawn. */
public final class ImageVectorBuilder {
    private final String name;

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List nodes, int fillType, SolidBrush fill, float fillAlpha,
            int strokeCap, float strokeAlpha) {
    }

    public ImageVector build() {
        return new ImageVector(name);
    }

    /** A material icon by its name (Icons.Filled.*). */
    static ImageVector named(String name) {
        return new ImageVector(name);
    }
}
