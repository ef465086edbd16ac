package unnamed;

/** Stands in for Compose's BiasAlignment.Vertical. */
public final class VerticalBias {
    public final float bias;

    VerticalBias(float bias) {
        this.bias = bias;
    }
}
