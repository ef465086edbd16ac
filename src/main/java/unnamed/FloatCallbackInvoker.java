/*
 * Runs a float callback as a three-argument suspend lambda. Each call to c builds a new instance
 * bound to the given continuation, stores the float from the second argument on it, and runs
 * invokeSuspend at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackInvoker extends SuspendLambda implements kp1 {

    public float value;
    public final Function1 callback;

    public FloatCallbackInvoker(Function1 callback, Continuation completion) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        // Only the second argument is read, and it must be a Number. The third must be a Continuation.
        float floatValue = ((Number) arg2).floatValue();
        FloatCallbackInvoker invoker = new FloatCallbackInvoker(this.callback, (Continuation) arg3);
        // The value is set on the new instance, so the receiver's own value field is never changed
        // by c.
        invoker.value = floatValue;
        kotlin.Unit unit = Unit.INSTANCE;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the callback is reached, so the callback never runs
        // for a failed result.
        ResultKt.throwOnFailure(result);
        Float boxedValue = new Float(this.value);
        this.callback.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}
