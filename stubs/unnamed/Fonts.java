package unnamed;

/** Stands in for Compose's FontFamily.Default. */
public final class Fonts {
    public static final FontFamilyValue DEFAULT = new FontFamilyValue("Default");
}
