package unnamed;

/** Stands in for AndroidX lifecycle's Lifecycle under its short name (StatusHolder under another): i is the current state, a adds an observer, f removes one. */
public abstract class rj2 extends StatusHolder {
    public aj2 i = aj2.INITIALIZED;

    public abstract void a(LifecycleEventObserver observer);

    public abstract void f(LifecycleEventObserver observer);
}
