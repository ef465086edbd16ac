package unnamed;

/** Stands in for Compose's Arrangement: Top and Start. */
public final class AlignmentGroup {
    public static final BiasAlignment TOP = new BiasAlignment("Top");
    public static final BiasAlignment top = TOP;
    public static final HorizontalArrangement start = new HorizontalArrangement("Start");
}
