/*
 * Continuation frame for a suspending call that re-enters emit on the held FlowCollector with a
 * null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector emitter;
    public int label;

    public EmitContinuation(FlowCollector flowCollector, Continuation wifiAwareSessionCoroutine) {
        super(wifiAwareSessionCoroutine);
        this.emitter = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so emit treats the call as a
        // resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
