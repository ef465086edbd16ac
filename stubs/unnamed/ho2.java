package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for a sheet job: kind 1 settles it partly expanded, kind 2 hides it. */
public final class ho2 implements Function2<Object, Object, Object> {
    public final o74 sheet;
    public final int kind;

    public ho2(o74 sheet, Continuation completion, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Jumps straight to the target, where Material 3's sheet animates there.
        sheet.d.g.setValue(kind == 1 ? p74.PartiallyExpanded : p74.Hidden);
        sheet.isVisible = kind == 1;
        return Unit.INSTANCE;
    }
}
