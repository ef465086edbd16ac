package unnamed;

/** Stands in for Compose's ComposableLambdaImpl under its short name. */
public final class sp0 extends ComposableLambdaImpl {
    public sp0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
