package unnamed;

/** Stands in for Compose's Shape: dp(r) is a rounded corner shape, DEFAULT the circle. */
public final class Sizes {
    public static final Sizes DEFAULT = new Sizes(50.0F, true);

    public final float corner;
    public final boolean percent;

    private Sizes(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    public static Sizes dp(float corner) {
        return new Sizes(corner, false);
    }

    @Override
    public String toString() {
        return percent ? "RoundedCorner(" + corner + "%)" : "RoundedCorner(" + corner + "dp)";
    }
}
