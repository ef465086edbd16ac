package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose lambdas R8 merged under one name: kinds 0, 2 and 3 show a menu item's leading icon. */
public final class n21 implements Function2<Object, Object, Object> {
    public final Object source;
    public final int kind;

    public n21(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ChatSession) composer).beginNode("Icon");
        ((ChatSession) composer).endGroup(true);
        return Unit.INSTANCE;
    }
}
