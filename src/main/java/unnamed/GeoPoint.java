/*
 * Holds one projected globe point; all three fields are fixed once it is built.
 */
package unnamed;

/** A point projected on the globe: x and y on the unit disc, and its visibility (the depth). */
public final class GeoPoint {
    public final float x;
    public final float y;
    public final float visibility;

    public GeoPoint(float x, float y, float visibility) {
        this.x = x;
        this.y = y;
        this.visibility = visibility;
    }
}
