package unnamed;

/** Stand-in for a library's empty marker type that DefaultMarker implements. */
public interface Marker {
}
