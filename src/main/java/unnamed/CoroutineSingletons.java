package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it suspended: the stdlib's own object. */
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
