package unnamed;

/** Stands in for Compose's VectorKt default fill type (NonZero). */
public final class ImageVectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultFillType = DEFAULT_FILL_TYPE;
}
