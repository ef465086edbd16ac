package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** Geohash cells: their bounds, centres and neighbours, and the cell of a place. */
public final class PlaceLookup {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    /** The bounds of a cell; each character halves longitude and latitude in turn, five times. */
    public static Extent extent(String geohash) {
        double south = -90.0;
        double north = 90.0;
        double west = -180.0;
        double east = 180.0;
        boolean isLon = true;
        for (int i = 0; i < geohash.length(); i++) {
            int value = BASE32.indexOf(geohash.charAt(i));
            if (value < 0) {
                throw new IllegalArgumentException("Not a geohash: " + geohash);
            }
            for (int bit = 4; bit >= 0; bit--) {
                boolean upper = (value >> bit & 1) == 1;
                if (isLon) {
                    double middle = (west + east) / 2.0;
                    if (upper) {
                        west = middle;
                    } else {
                        east = middle;
                    }
                } else {
                    double middle = (south + north) / 2.0;
                    if (upper) {
                        south = middle;
                    } else {
                        north = middle;
                    }
                }
                isLon = !isLon;
            }
        }
        return new Extent(south, north, west, east);
    }

    /** The centre of a cell as (lat, lon). */
    public static Pair<Double, Double> position(String geohash) {
        Extent extent = extent(geohash);
        return new Pair<>((extent.south + extent.north) / 2.0, (extent.west + extent.east) / 2.0);
    }

    /** The cell of the given precision that holds lat, lon. */
    public static String encode(double lat, double lon, int precision) {
        StringBuilder out = new StringBuilder();
        double south = -90.0;
        double north = 90.0;
        double west = -180.0;
        double east = 180.0;
        boolean isLon = true;
        while (out.length() < precision) {
            int value = 0;
            for (int bit = 0; bit < 5; bit++) {
                value <<= 1;
                if (isLon) {
                    double middle = (west + east) / 2.0;
                    if (lon >= middle) {
                        value |= 1;
                        west = middle;
                    } else {
                        east = middle;
                    }
                } else {
                    double middle = (south + north) / 2.0;
                    if (lat >= middle) {
                        value |= 1;
                        south = middle;
                    } else {
                        north = middle;
                    }
                }
                isLon = !isLon;
            }
            out.append(BASE32.charAt(value));
        }
        return out.toString();
    }

    /** The cells around a cell, of its precision: eight, fewer at the poles. */
    public static List<String> relatedNames(String geohash) {
        Extent extent = extent(geohash);
        double height = extent.north - extent.south;
        double width = extent.east - extent.west;
        double lat = (extent.south + extent.north) / 2.0;
        double lon = (extent.west + extent.east) / 2.0;
        List<String> names = new ArrayList<>(8);
        for (int row = 1; row >= -1; row--) {
            double rowLat = lat + row * height;
            if (rowLat < -90.0 || rowLat > 90.0) {
                continue;
            }
            for (int column = -1; column <= 1; column++) {
                if (row == 0 && column == 0) {
                    continue;
                }
                // Longitude wraps around the antimeridian.
                double columnLon = ((lon + column * width + 540.0) % 360.0) - 180.0;
                names.add(encode(rowLat, columnLon, geohash.length()));
            }
        }
        return names;
    }
}
