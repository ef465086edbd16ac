package unnamed;

/** Stands in for Compose's Alignment.Vertical. */
public final class CenterAlignment {
    public final String name;

    /**
     * Name only; Compose's Alignment.Vertical computes offsets through align.
     */
    CenterAlignment(String name) {
        this.name = name;
    }
}
