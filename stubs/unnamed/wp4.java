package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for Material 3's sheet settle step under its short name (kind 2): a downward fling hides the sheet. */
public final class wp4 implements Function2<Object, Object, Object> {
    public final o74 sheet;
    public final float velocity;

    public wp4(o74 sheet, float velocity, Continuation completion, int kind) {
        this.sheet = sheet;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (velocity > 0) {
            sheet.isVisible = false;
        }
        return Unit.INSTANCE;
    }
}
