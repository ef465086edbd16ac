package unnamed;

/** Stands in for Compose's GraphicsLayerScope under its short name; c sets the alpha. */
public class zw3 {
    public float alpha = 1.0F;

    public void c(float alpha) {
        this.alpha = alpha;
    }
}
