package unnamed;

/** Stands in for Compose's Composer.Empty: the value of a slot that holds nothing yet. */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
