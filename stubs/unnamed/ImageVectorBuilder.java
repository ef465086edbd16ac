package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ImageVector.Builder: a named vector with its paths' nodes. */
public final class ImageVectorBuilder {
    private final String name;
    public final List<List> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        // Keeps only the name; Compose's builder also keeps size, viewport and tint.
        this.name = name;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, int fillType, SolidBrush fill, float fillAlpha, int defaults,
            float strokeAlpha) {
        builder.paths.add(nodes);
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name);
    }

    /** A material icon by its name (Icons.Filled.*). */
    static ImageVector named(String name) {
        return new ImageVector(name);
    }
}
