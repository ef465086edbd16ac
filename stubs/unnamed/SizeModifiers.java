package unnamed;

/** Stands in for Compose's fillMaxSize and fillMaxWidth. */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(null, "fillMaxSize");

    public static Modifier fillMaxSize(Modifier modifier) {
        return new FillModifier(modifier, "fillMaxSize");
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return new FillModifier(modifier, "fillMaxWidth");
    }
}
