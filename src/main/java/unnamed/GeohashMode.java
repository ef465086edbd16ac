/*
 * Identifies a geohash channel by its geohash string alone. Two instances built from different
 * channel objects with equal strings are equal and hash alike, and each prints as "#" plus the
 * geohash.
 */
package unnamed;

/** The selected geohash location channel. */
public final class GeohashMode extends LocationChannelId {
    public GeohashMode(GeohashChannel channel) {
        super(channel);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeohashMode && ((GeohashMode) other).channel.geohash.equals(channel.geohash);
    }

    @Override
    public int hashCode() {
        return channel.geohash.hashCode();
    }

    @Override
    public String toString() {
        return "#" + channel.geohash;
    }
}
