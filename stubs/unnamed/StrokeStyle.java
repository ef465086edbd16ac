package unnamed;

/** Stands in for Compose's drawscope Stroke: width, miter, cap and join (with the default mask). */
public final class StrokeStyle {
    public final float width;

    /**
     * Only width is kept; Compose's Stroke also keeps miter, cap and join.
     */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
    }
}
