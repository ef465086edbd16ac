package unnamed;

/** Stands in for Compose's GraphicsLayerScope under its short name; c sets the alpha, k and l the scale, s and t the translation. */
public class zw3 {
    public float alpha = 1.0F;

    public void c(float alpha) {
        this.alpha = alpha;
    }

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;

    public void k(float value) {
        scaleX = value;
    }

    public void l(float value) {
        scaleY = value;
    }

    public void s(float value) {
        translationX = value;
    }

    public void t(float value) {
        translationY = value;
    }
}
