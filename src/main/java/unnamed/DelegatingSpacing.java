/*
 * Implements Spacing by forwarding all four padding queries to the Spacing held in a mutable
 * state. Replacing that state's value changes every answer without replacing this object, and the
 * state starts as all-zero padding.
 */
package unnamed;

public final class DelegatingSpacing implements Spacing {
    public final SpacingState spacingState = StateFactory.mutableStateOf(new SpacingValues(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public final float calculateLeftPadding(LayoutDirection direction) {
        return ((Spacing) spacingState.getValue()).calculateLeftPadding(direction);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection direction) {
        return ((Spacing) spacingState.getValue()).calculateRightPadding(direction);
    }

    @Override
    public final float calculateTopPadding() {
        return ((Spacing) spacingState.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((Spacing) spacingState.getValue()).calculateBottomPadding();
    }
}
