package unnamed;

/** Stands in for Compose's SemanticsPropertyKey. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
