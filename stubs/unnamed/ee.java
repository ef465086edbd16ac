package unnamed;

/** Stands in for Compose UI's LocalContext under its short name. */
public final class ee {
    public static final ka1 b = new ka1();
}
