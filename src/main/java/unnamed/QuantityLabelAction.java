/*
 * Two-argument composable callback whose branch is fixed by the constructor used: (int, String)
 * gives kind 2, (int, String, int) kind 0, and (String, int, int) kind 1. The trailing int is not
 * read. Kinds 0 and 1 pass count and label, with a quantity of 1, to two different label helpers.
 * Kind 2 shows a plural string built from the label and count.
 */
package unnamed;

import android.content.res.Resources;

import com.alritix.android.R;
import java.util.Arrays;
import kotlin.Unit;

public final class QuantityLabelAction implements ComposableLambda {
    public final int kind;
    public final int count;
    public final String label;

    public QuantityLabelAction(int count, String label) {
        this.kind = 2;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String label = this.label;
        int count = this.count;
        ChatSession composer = (ChatSession) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException when the changed flags are null.
                changed.getClass();
                Defaults.labelWithCount(count, Quantities.of(1), composer, label);
                return unit;
            case 1:
                changed.getClass();
                ComposableLambdas.showLabel(count, Quantities.of(1), composer, label);
                return unit;
            default: {
                int flags = changed;
                // The second argument to shouldExecute is false only when the low two bits of
                // changed equal 2; when shouldExecute declines, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object[] formatArgs = {label, count};
                    // count selects the plural form for the current locale, and label and count
                    // fill the format arguments in that order.
                    Labels.show(0, composer, ((Resources) composer.consume(Locals.LOCAL_RESOURCES))
                            .getQuantityString(R.plurals.name_count, count, Arrays.copyOf(formatArgs, 2)));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public QuantityLabelAction(int count, String label, int unused) {
        this.kind = 0;
        this.count = count;
        this.label = label;
    }

    public QuantityLabelAction(String label, int count, int unused) {
        this.kind = 1;
        this.label = label;
        this.count = count;
    }
}
