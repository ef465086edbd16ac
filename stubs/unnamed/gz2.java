package unnamed;

import kotlin.Unit;

/** Stands in for Material 3's sheet completion handler under its short name (kind 1): a hidden sheet calls onDismiss. */
public final class gz2 implements vo1 {
    public final o74 sheet;
    public final to1 onDismiss;

    public gz2(o74 sheet, to1 onDismiss, int kind) {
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
