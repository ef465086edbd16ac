package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stands in for Compose lambdas R8 merged under one name: kind 7 shows a tooltip, kind 20 runs a text menu item and closes the menu. */
public final class j5 implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public j5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((hr4) second).c();
        } else {
            ((yl4) first).onClick.invoke();
            ((dm4) second).c();
        }
        return Unit.INSTANCE;
    }
}
