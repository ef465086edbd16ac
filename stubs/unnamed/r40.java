package unnamed;

/** Stands in for Compose foundation's default BringIntoViewSpec. */
public final class r40 {
    public static final r40 c = new r40();
}
