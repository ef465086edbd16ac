package unnamed;

/** Stands in for Compose's Stroke draw style under its short name (width, miter, cap, join). */
public final class gf4 {
    public final float width;

    public gf4(float width, float miter, int cap, int join, int defaults) {
        // Only width is kept.
        this.width = width;
    }
}
