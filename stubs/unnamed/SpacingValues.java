package unnamed;

/** Stands in for Compose's PaddingValues(start, top, end, bottom), in dp. */
public final class SpacingValues implements Spacing {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * No check on negative values here, while Compose's PaddingValues throws on a negative
     * padding.
     */
    public SpacingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirection direction) {
        return direction == gd2.Rtl ? end : start;
    }

    @Override
    public float calculateRightPadding(LayoutDirection direction) {
        return direction == gd2.Rtl ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }
}
