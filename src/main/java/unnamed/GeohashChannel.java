/*
 * Wraps a geohash string so that a channel can be passed around and compared by it.
 */
package unnamed;

/** A geohash cell as a chat channel. */
public final class GeohashChannel {
    public final String geohash;

    public GeohashChannel(String geohash) {
        this.geohash = geohash;
    }
}
