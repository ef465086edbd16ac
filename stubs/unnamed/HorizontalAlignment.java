package unnamed;

/** Stands in for Compose's Alignment.Horizontal. */
public final class HorizontalAlignment {
    public final String name;

    HorizontalAlignment(String name) {
        this.name = name;
    }
}
