package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackInvoker extends ei4 implements kp1 {

    public float value;
    public final Function1 callback;

    public FloatCallbackInvoker(Function1 callback, dv0 completion) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        // Only the second argument is read, and it must be a Number. The third must be a dv0.
        float floatValue = ((Number) arg2).floatValue();
        // Each call builds a fresh invoker, so value is never shared between calls or overwritten
        // by a later one.
        FloatCallbackInvoker invoker = new FloatCallbackInvoker(this.callback, (dv0) arg3);
        invoker.value = floatValue;
        kotlin.Unit unit = Unit.INSTANCE;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Float boxedValue = new Float(this.value);
        this.callback.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}
