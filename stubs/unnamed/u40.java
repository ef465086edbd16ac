package unnamed;

/** Stands in for Compose foundation's BringIntoViewSpec for TV (pivoted) devices. */
public final class u40 {
    public static final u40 b = new u40();
}
