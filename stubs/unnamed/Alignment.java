/*
 * Holds only names, where Compose's Center and TopStart are bias pairs that place content.
 */
package unnamed;

/** Stands in for Compose's Alignment: carried, not applied. */
public final class Alignment {
    public static final Alignment CENTER = new Alignment("Center");
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    public static final HorizontalBias START = start;
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment Default = new Alignment("Default");
    public static final HorizontalAlignment Start = new HorizontalAlignment("Start");
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment("CenterHorizontally");
    public static final CenterAlignment Top = new CenterAlignment("Top");
    public static final CenterAlignment CenterVertically = new CenterAlignment("CenterVertically");

    public final String name;

    private Alignment(String name) {
        this.name = name;
    }
}
