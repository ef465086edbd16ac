/*
 * An immutable holder: the constructor sets the description once, and it may be null.
 */
package unnamed;

/** What is known of a location channel beyond its label: a description (a place name) or null. */
public final class LocationDetails {
    public final String description;

    public LocationDetails(String description) {
        this.description = description;
    }
}
