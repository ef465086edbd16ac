/*
 * Converts a line's coordinate pairs into per-point vectors once, at construction.
 */
package unnamed;

/**
 * A line or ring of the map: count points as lat, lon pairs in lonLat, and the same points on the
 * unit sphere in vectors, four floats each (sin lat, cos lat, sin lon, cos lon), which
 * Bounds.copyFrom turns to the view.
 */
public final class Segment {
    public final float[] lonLat;
    public final int count;
    public final float[] vectors;

    public Segment(float[] latLon, int count) {
        this.lonLat = latLon;
        this.count = count;
        this.vectors = new float[count * 4];
        // Point i reads pair slots 2i and 2i+1 and writes four floats from slot 4i. For example,
        // point 3 reads slots 6 and 7 and writes 12 to 15. latLon must hold at least 2 times count
        // values.
        for (int i = 0; i < count; i++) {
            Bounds.toVector(latLon[i * 2], latLon[i * 2 + 1], vectors, i * 4);
        }
    }
}
