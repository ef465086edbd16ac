package unnamed;

/** Stands in for Compose's Easing: named, not applied. */
public final class ay0 {
    public final String name;

    ay0(String name) {
        this.name = name;
    }
}
