/*
 * An immutable projected point: its x and y on the disc, plus whether it faces the viewer.
 */
package unnamed;

/** A projected point of an outline on the unit disc, and whether it is on the visible side. */
public final class Vertex {
    public final float x;
    public final float y;
    public final boolean visible;

    public Vertex(float x, float y, boolean visible) {
        this.x = x;
        this.y = y;
        this.visible = visible;
    }
}
