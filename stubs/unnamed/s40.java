package unnamed;

/** Stands in for Compose foundation's BringIntoViewSpec.Companion. */
public final class s40 {
    public static final s40 a = new s40();
}
