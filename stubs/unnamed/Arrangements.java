package unnamed;

/** Stands in for Compose's Arrangement.Top and Arrangement.Start. */
public final class Arrangements {
    /**
     * Typed horizontal here, though Compose's Arrangement.Top is vertical.
     */
    public static final HorizontalArrangement TOP = new HorizontalArrangement("Top");
    public static final HorizontalArrangement START = new HorizontalArrangement("Start");
}
