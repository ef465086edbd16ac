/*
 * Lifecycle observer that receives every event through one callback carrying the owner and event.
 */
package unnamed;

public interface LifecycleEventObserver extends LifecycleObserver {

    void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event);
}
