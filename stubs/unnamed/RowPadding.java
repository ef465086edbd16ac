package unnamed;

/** Stands in for Compose's PaddingValues under the name the message row takes: horizontal and vertical dp. */
public final class RowPadding {
    public final float horizontal;
    public final float vertical;

    public RowPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return "Padding(" + horizontal + "dp, " + vertical + "dp)";
    }
}
