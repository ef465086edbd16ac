package unnamed;

/** Stands in for Compose's RelativeLayoutBounds: packed corners, times, matrix and node. */
public final class RectInfo {
    public final long topLeft;
    public final long bottomRight;
    public final long windowOffset;
    public final long screenOffset;
    public final long time;
    public final float[] matrix;
    public final NodeHandle node;

    public RectInfo(long topLeft, long bottomRight, long windowOffset, long screenOffset, long time, float[] matrix,
            NodeHandle node) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.windowOffset = windowOffset;
        this.screenOffset = screenOffset;
        this.time = time;
        this.matrix = matrix;
        this.node = node;
    }
}
