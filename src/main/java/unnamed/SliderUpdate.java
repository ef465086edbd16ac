/*
 * Keeps every argument of one ActionRow call, so the composition runtime can run that call again
 * on its own. invoke ignores the flags it is given and reuses the stored ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of TimeoutDefaults.ActionRow: runs it again with the same arguments. */
public final class SliderUpdate implements Function2<Object, Object, Object> {
    public final Function0 onIncrease;
    public final Function0 onDecrease;
    public final String contentDescription;
    public final ModifierChain modifier;
    public final long tint;
    public final float size;
    public final int changed;

    public SliderUpdate(Function0 onIncrease, Function0 onDecrease, String contentDescription, ModifierChain modifier,
            long tint, float size, int changed) {
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TimeoutDefaults.ActionRow(onIncrease, onDecrease, contentDescription, modifier, tint, size, (ChatSession) composer,
                Quantities.of(changed | 1));
        return Unit.INSTANCE;
    }
}
