package unnamed;

/** Stands in for the default Feature. */
public final class DefaultFeature implements Feature {
    public static final DefaultFeature INSTANCE = new DefaultFeature();
}
