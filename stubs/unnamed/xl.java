package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stands in for the sheet's completion handler: kind 3 calls onDismiss. */
public final class xl implements Function1<Object, Object> {
    public final Function0 onDismiss;
    public final int kind;

    public xl(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        return onDismiss.invoke();
    }
}
