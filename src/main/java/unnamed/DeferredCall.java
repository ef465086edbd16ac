/*
 * Holds the arguments of one of two composable row calls and replays that call when invoked with a
 * composer and an Integer. Each constructor fixes kind, which picks the branch in invoke and
 * decides what the four Object slots hold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final long timestamp;

    /**
     * Fixes kind to 1 and puts state into third and padding into second, the slots the default
     * branch of invoke casts them from.
     */
    public DeferredCall(RowRenderer renderer, RowState state, RowPadding padding, RowStyle style, boolean value, long num, int kind) {
        this.kind = 1;
        this.first = renderer;
        this.third = state;
        this.second = padding;
        this.fourth = style;
        this.flag = value;
        this.timestamp = num;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object unitValue = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                final String label = (String) first;
                final String secondLabel = (String) third;
                final ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // The changed flags come from fixed bits, not from p2, which is cast only so that
                // a non-Integer argument fails first.
                final int changed = RecomposeFlags.updateChangedFlags(0x1 | 0x30);
                ComposableRows.labeledRow(label, (Function1) second, flag, timestamp, secondLabel, (Action) fourth, composer, changed);
                return unitValue;
            }
            default: {
                final RowState state = (RowState) third;
                ComposeContext composer2 = (ComposeContext) p1;
                ((Integer) p2).getClass();
                final int changed = RecomposeFlags.updateChangedFlags(0x30000 | 0x1);
                ((RowRenderer) first).render(state, (RowPadding) second, (RowStyle) fourth, flag, timestamp, composer2, changed);
                return unitValue;
            }
        }
    }

    /**
     * Fixes kind to 0 and puts the second label into third and the Action into fourth, where case
     * 0 of invoke reads them.
     */
    public DeferredCall(String s, Function1 action, boolean value, long num, String s2, Action action2, int kind) {
        this.kind = 0;
        this.first = s;
        this.second = action;
        this.flag = value;
        this.timestamp = num;
        this.third = s2;
        this.fourth = action2;
    }
}
