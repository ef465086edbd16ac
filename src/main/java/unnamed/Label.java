/*
 * Holds a map city's name, rank and flags, and converts its latitude and longitude once, in the
 * constructor, into the unit-sphere vector stored in position.
 */
package unnamed;

/** A city of the map: its name, rank (1 is the most important), capital and mega-city flags. */
public final class Label {
    public final String text;
    public final int rank;
    public final boolean primary;
    public final boolean secondary;
    /** The place on the unit sphere, in the layout of Segment.vectors. */
    public final float[] position = new float[4];

    public Label(String text, float lat, float lon, int rank, boolean capital, boolean mega) {
        this.text = text;
        this.rank = rank;
        this.primary = capital;
        this.secondary = mega;
        Bounds.toVector(lat, lon, position, 0);
    }
}
