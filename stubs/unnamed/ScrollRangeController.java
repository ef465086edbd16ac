package unnamed;

/** Stands in for FlowRow's FlowMeasurePolicy: its arrangements and spacings. */
public final class ScrollRangeController {
    public final float mainSpacing;
    public final float crossSpacing;
    public final SpacingState overflow;

    public ScrollRangeController(HorizontalSpacing horizontal, VerticalSpacing vertical, float mainSpacing, ScrollBounds bounds, float crossSpacing,
            SpacingState overflow) {
        this.mainSpacing = mainSpacing;
        this.crossSpacing = crossSpacing;
        this.overflow = overflow;
    }
}
