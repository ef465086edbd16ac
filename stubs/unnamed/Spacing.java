package unnamed;

/** Stands in for Compose's PaddingValues. */
public interface Spacing {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateRightPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateBottomPadding();
}
