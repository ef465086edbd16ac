package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation: kotlin's Continuation under its short name. */
public interface dv0 extends Continuation<Object> {
    /** Gives a continuation of another kind this name; the calls go to it unchanged. */
    static dv0 of(Continuation completion) {
        if (completion instanceof dv0) {
            return (dv0) completion;
        }
        return new dv0() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
