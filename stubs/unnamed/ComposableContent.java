package unnamed;

/** Stands in for Compose's ComposableLambda under the name the voice settings content gives it. */
public final class ComposableContent extends ComposableLambdaImpl {
    public ComposableContent(int key, Object block) {
        super(key, block, true);
    }
}
