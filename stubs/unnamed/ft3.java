package unnamed;

/** Stands in for Compose's Rect under its short name. */
public final class ft3 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ft3(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
