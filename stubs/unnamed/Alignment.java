package unnamed;

/** Stands in for Compose's Alignment: carried, not applied. */
public final class Alignment {
    public static final Alignment CENTER = new Alignment("Center");
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    public static final HorizontalBias START = start;
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);

    public final String name;

    private Alignment(String name) {
        this.name = name;
    }
}
