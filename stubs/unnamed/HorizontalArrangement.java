package unnamed;

/** Stands in for Compose's Arrangement.Horizontal. */
public final class HorizontalArrangement {
    public final String name;

    HorizontalArrangement(String name) {
        this.name = name;
    }
}
