package unnamed;

/** Stands in for Compose's PathNode.ArcTo. */
public final class ArcNode {
    /**
     * Keeps none of its arguments; Compose's ArcTo holds each one.
     */
    public ArcNode(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep, float x, float y) {
    }
}
