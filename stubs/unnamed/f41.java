package unnamed;

/** Stands in for Compose's Density under its short name: b = the density, Y = Dp.roundToPx. */
public class f41 {
    public final float density;

    public f41(float density) {
        this.density = density;
    }

    public float b() {
        return density;
    }

    public int Y(float dp) {
        return Math.round(dp * density);
    }
}
