package unnamed;

/** Stands in for Compose's LayoutCoordinates: toRoot maps a packed Offset, getSize is a packed IntSize. */
public interface Coordinates {
    long toRoot(long offset);

    long getSize();
}
