/*
 * Geohash.decodeBounds copies south, north, west and east into minimum and maximum latitude and
 * longitude.
 */
package unnamed;

/** The bounds of a geohash cell in degrees. */
public final class Extent {
    public final double south;
    public final double north;
    public final double west;
    public final double east;

    public Extent(double south, double north, double west, double east) {
        this.south = south;
        this.north = north;
        this.west = west;
        this.east = east;
    }
}
