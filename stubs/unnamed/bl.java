package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for the sheet's back-animation job: kind 4 brings the animatable back to 1. */
public final class bl implements Function2<Object, Object, Object> {
    public final dk animatable;
    public final int kind;

    public bl(dk animatable, Continuation completion, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.value = 1f;
        return Unit.INSTANCE;
    }
}
