package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under its short name, whose create takes and gives a dv0. */
public abstract class ei4 extends SuspendLambda {
    public ei4(int arity, dv0 completion) {
        super(arity, completion);
    }

    public dv0 create(Object value, dv0 completion) {
        return (dv0) super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, dv0.of(completion));
    }
}
