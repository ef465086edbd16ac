package unnamed;

/** Stands in for Compose's VectorKt.DefaultFillType. */
public final class ImageVectorDefaults {
    public static final int defaultFillType = 0;
}
