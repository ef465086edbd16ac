package unnamed;

/**
 * Pairs an owner with a reference count starting at zero and its own listener list.
 */
public final class ReferenceHolder {
    public final ComponentOwner owner;
    public int refCount;
    public final ObserverList listeners;

    public ReferenceHolder(ComponentOwner key) {
        this.refCount = 0;
        this.listeners = new ObserverList();
        this.owner = key;
    }
}
