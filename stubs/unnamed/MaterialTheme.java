package unnamed;

/** Stands in for Material 3's MaterialTheme companion. */
public final class MaterialTheme {
    public static final MaterialTheme COMPANION = new MaterialTheme();
}
