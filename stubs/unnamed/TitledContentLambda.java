package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the tooltip popup's content with its pane title (kind 1). */
public final class TitledContentLambda implements Function2<Object, Object, Object> {
    private final String paneTitle;
    private final ComposableLambdaImpl content;

    /**
     * The kind argument is ignored, so every instance behaves as the pane-title content.
     */
    public TitledContentLambda(int kind, String paneTitle, ComposableLambdaImpl content) {
        this.paneTitle = paneTitle;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNode node = ((ChatSession) composer).beginNode("Pane");
        node.description = paneTitle;
        ComposableLambdas.call(content, (ChatSession) composer);
        ((ChatSession) composer).endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
