package unnamed;

/** Stands in for Compose's OnSizeChangedModifier element. */
public final class OnSizeChangedModifier {
    public final OnSizeChangedLambda onSizeChanged;

    public OnSizeChangedModifier(OnSizeChangedLambda onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }
}
