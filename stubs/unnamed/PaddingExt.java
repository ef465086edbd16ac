package unnamed;

/** Stands in for Compose's padding and window-insets padding. */
public final class PaddingExt {
    public static final Object STATUS_BARS = "statusBars";
    public static final Object NAVIGATION_BARS = "navigationBars";

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Keeps horizontal only; Compose pads vertically too.
        return modifier.then("padding", horizontal);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then("insetsPadding", insets);
    }
}
