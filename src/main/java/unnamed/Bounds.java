/*
 * Points take two steps: toVector first stores each one as four sines and cosines, then copyFrom
 * turns those into view coordinates about the centre using only multiplications. Each constructor
 * zeroes the fields of the other role, so projection fields read as 0 on a rectangle and edges
 * read as 0 on a projection.
 */
package unnamed;

/**
 * Two roles under one name. Made from a centre (lat, lon), it turns points of the unit sphere
 * to the view of an orthographic globe centred there. Made from left, top, right, bottom, it is
 * the rectangle that drawing is kept within.
 */
public final class Bounds {
    private final float sinLat;
    private final float cosLat;
    private final float sinLon;
    private final float cosLon;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(double centerLat, double centerLon) {
        double lat = Math.toRadians(centerLat);
        double lon = Math.toRadians(centerLon);
        sinLat = (float) Math.sin(lat);
        cosLat = (float) Math.cos(lat);
        sinLon = (float) Math.sin(lon);
        cosLon = (float) Math.cos(lon);
        left = top = right = bottom = 0.0F;
    }

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        sinLat = cosLat = sinLon = cosLon = 0.0F;
    }

    /** Writes sin lat, cos lat, sin lon and cos lon of a point at dst[offset..offset+3]. */
    static void toVector(double latDegrees, double lonDegrees, float[] dst, int offset) {
        double lat = Math.toRadians(latDegrees);
        double lon = Math.toRadians(lonDegrees);
        dst[offset] = (float) Math.sin(lat);
        dst[offset + 1] = (float) Math.cos(lat);
        dst[offset + 2] = (float) Math.sin(lon);
        dst[offset + 3] = (float) Math.cos(lon);
    }

    /**
     * Turns the point at src[srcOff] (four floats) to view space: x right, y down, both on the unit
     * disc, and the depth towards the viewer (above 0 on the visible side).
     */
    public void copyFrom(float[] src, int srcOff, float[] dst, int dstOff) {
        // src needs four floats from srcOff, laid out as toVector writes them, and dst needs three
        // from dstOff.
        float sinPointLat = src[srcOff];
        float cosPointLat = src[srcOff + 1];
        float sinPointLon = src[srcOff + 2];
        float cosPointLon = src[srcOff + 3];
        // sin and cos of the longitude difference from the centre.
        float sinDelta = sinPointLon * cosLon - cosPointLon * sinLon;
        float cosDelta = cosPointLon * cosLon + sinPointLon * sinLon;
        // x is the east offset. Example: with centre (0, 0), the point (0, 90) gives sinDelta 1
        // and cosDelta 0, so x = 1, y = 0 and depth 0, which is the right rim of the disc.
        dst[dstOff] = cosPointLat * sinDelta;
        // y is the north offset with its sign flipped, because screen y grows downward. The centre
        // point itself gives x = 0, y = 0.
        dst[dstOff + 1] = -(cosLat * sinPointLat - sinLat * cosPointLat * cosDelta);
        // The depth is the dot product of the point with the centre direction, which is the cosine
        // of the angle between them. The centre gives 1 and the point opposite it gives −1.
        dst[dstOff + 2] = sinLat * sinPointLat + cosLat * cosPointLat * cosDelta;
    }
}
