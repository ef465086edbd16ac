/*
 * Turns drag events into repeated value changes. Each step with a positive delta calls the
 * increase callback, a negative delta calls the decrease callback, and zero does nothing. The end
 * of the drag clears the pending state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The drag handler of ActionRow: a drag step to the end calls the current onIncrease, a step to
 * the start the current onDecrease; letting go ends the drag.
 */
public final class ValueChangeHandler implements Function0<Object>, Function1<Object, Object> {
    public final CoroutineScope scope;
    public final FloatList points;
    public final MutableState pending;
    public final MutableState onDecrease;
    public final MutableState onIncrease;
    public final int kind;

    public ValueChangeHandler(CoroutineScope scope, FloatList points, MutableState pending, MutableState onDecrease,
            MutableState onIncrease, int kind) {
        this.scope = scope;
        this.points = points;
        this.pending = pending;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.kind = kind;
    }

    /** One drag step of delta pixels. */
    @Override
    public Object invoke(Object delta) {
        // Every nonzero step fires exactly one call regardless of size, so a 30-pixel step counts
        // the same as a 1-pixel step.
        float step = (Float) delta;
        // The callback is read from its state on every step, so a callback replaced mid-drag takes
        // effect at the next step.
        if (step > 0) {
            ((Function0) onIncrease.getValue()).invoke();
        } else if (step < 0) {
            ((Function0) onDecrease.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }

    /** The drag ends. */
    @Override
    public Object invoke() {
        // Clearing pending is the only effect of ending the drag; neither callback is invoked.
        pending.setValue(null);
        return Unit.INSTANCE;
    }
}
