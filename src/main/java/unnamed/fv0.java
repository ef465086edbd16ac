package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under its short name. */
public abstract class fv0 extends ContinuationImpl {
    public fv0(Continuation completion) {
        super(completion);
    }
}
