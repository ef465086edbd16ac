package unnamed;

/** Stands in for Compose's inline Layout body: the content composed into the open node, which it closes. */
public final class ContentInvoker {
    public static void invokeContent(int changed, ComposableLambdaImpl content, ChatSession composer, boolean closeNode) {
        ComposableLambdas.call(content, composer);
        if (closeNode) {
            composer.endGroup(true);
        }
    }
}
