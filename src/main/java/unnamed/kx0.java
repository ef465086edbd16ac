package unnamed;

/** CoroutineSingletons under its short name. */
public final class kx0 extends CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
