package unnamed;

/** Stands in for Compose's Alignment: carried, not applied. */
public final class Alignment {
    public static final Alignment CENTER = new Alignment("Center");

    public final String name;

    private Alignment(String name) {
        this.name = name;
    }
}
