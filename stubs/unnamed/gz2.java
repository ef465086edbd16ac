package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stands in for Material 3's sheet completion handler under its short name (kind 1): a hidden sheet calls onDismiss. */
public final class gz2 implements Function1<Object, Object> {
    public final o74 sheet;
    public final Function0 onDismiss;

    public gz2(o74 sheet, Function0 onDismiss, int kind) {
        this.sheet = sheet;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object cause) {
        if (!sheet.isVisible) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
