/*
 * Immutable record of a graph node's drawing position, label and activity level.
 */
package unnamed;

/** A peer in the mesh graph: its place, its label and how active it is (0 to 1). */
public final class GraphNode {
    public final float x;
    public final float y;
    public final String label;
    public final float activity;

    public GraphNode(float x, float y, String label, float activity) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.activity = activity;
    }
}
