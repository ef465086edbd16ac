package unnamed;

/** Stands in for AndroidX lifecycle's Lifecycle, the type LifecycleRegistry extends. */
public abstract class StatusHolder {
    public abstract void addObserver(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);
}
