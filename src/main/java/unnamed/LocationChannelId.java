/*
 * Base of the location chat modes: a subclass fixes its geohash channel once, at construction, in
 * a final field.
 */
package unnamed;

/** A location channel: the geohash cell whose people talk over Nostr relays. */
public abstract class LocationChannelId implements ChatMode {
    public final GeohashChannel channel;

    protected LocationChannelId(GeohashChannel channel) {
        this.channel = channel;
    }
}
