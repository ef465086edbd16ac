package unnamed;

/** Stands in for Compose's Modifier.size(dp). */
public final class PaddingLayout {
    public static ModifierChain sizeModifier(Modifier modifier, float size) {
        return modifier.then("size", size);
    }

    /** Compose's Modifier.fillMaxWidth, fillMaxSize, size and width. */
    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return new UiModifier(modifier, "fillMaxWidth", fraction);
    }

    public static UiModifier fillMax(Modifier modifier, float fraction) {
        // Records fillMaxWidth; Compose's fillMaxSize fills height too.
        return fillMaxWidth(modifier, fraction);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return new UiModifier(modifier, "size", size);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return new UiModifier(modifier, "width", width);
    }
}
