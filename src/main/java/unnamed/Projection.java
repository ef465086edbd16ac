package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** The orthographic projection of the globe, forward and back. */
public final class Projection {
    /** Projects lat, lon (degrees) for a globe centred on cLat, cLon. */
    public static GeoPoint project(double lat, double lon, double cLat, double cLon) {
        float[] vector = new float[4];
        float[] view = new float[3];
        Bounds.toVector(lat, lon, vector, 0);
        new Bounds(cLat, cLon).copyFrom(vector, 0, view, 0);
        return new GeoPoint(view[0], view[1], view[2]);
    }

    /** The lat, lon under a point of the unit disc, or null off the disc. */
    public static Pair<Double, Double> projectPair(float x, float y, double cLat, double cLon) {
        double up = -y;
        double rho = Math.sqrt(x * x + up * up);
        if (rho > 1.0) {
            return null;
        }
        double centerLat = Math.toRadians(cLat);
        if (rho == 0.0) {
            return new Pair<>(cLat, cLon);
        }
        double c = Math.asin(rho);
        double lat = Math.asin(Math.cos(c) * Math.sin(centerLat) + up * Math.sin(c) * Math.cos(centerLat) / rho);
        double lon = cLon + Math.toDegrees(Math.atan2(x * Math.sin(c),
                rho * Math.cos(c) * Math.cos(centerLat) - up * Math.sin(c) * Math.sin(centerLat)));
        // Folded into -180..180.
        lon = ((lon + 540.0) % 360.0) - 180.0;
        return new Pair<>(Math.toDegrees(lat), lon);
    }

    /** Kotlin's throwIndexOverflow, merged under this name. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
