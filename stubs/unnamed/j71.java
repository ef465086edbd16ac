package unnamed;

/** Stands in for Compose's Dp (boxed) under its short name. */
public final class j71 {
    public final float a;

    public j71(float value) {
        this.a = value;
    }
}
