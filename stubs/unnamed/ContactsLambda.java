package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose's combined content of several lambdas (kind 6): each composed in turn. */
public final class ContactsLambda implements Function2<Object, Object, Object> {
    private final List contents;
    public final int kind;

    public ContactsLambda(List contents, int kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ComposableLambdas.call(content, (ChatSession) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
