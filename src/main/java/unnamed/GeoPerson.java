/*
 * An immutable pair of a person's Nostr public key and display name, for the geohash channel's
 * list of people.
 */
package unnamed;

/** A person seen in the current geohash channel: Nostr public key and display name. */
public final class GeoPerson {
    public final String id;
    public final String displayName;

    public GeoPerson(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
