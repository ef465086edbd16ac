package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for FlowRow's content wrapper: the caller's content in the flow row scope. */
public final class ContactsHolder implements Function2<Object, Object, Object> {
    private final ComposableLambdaImpl content;

    public ContactsHolder(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposableLambdas.call(content, (ChatSession) composer);
        return kotlin.Unit.INSTANCE;
    }
}
