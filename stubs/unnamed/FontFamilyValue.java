package unnamed;

/** Stands in for Compose's FontFamily: named, not loaded. */
public final class FontFamilyValue {
    public final String name;

    FontFamilyValue(String name) {
        this.name = name;
    }
}
