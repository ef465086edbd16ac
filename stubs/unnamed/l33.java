package unnamed;

/** Stands in for Compose foundation's context menu separator entry under its short name: b. */
public final class l33 {
    public static final l33 b = new l33();
}
