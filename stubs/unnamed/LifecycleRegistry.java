package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: hands each event to its observers;
 * an observer added late is first given the events it missed.
 */
public class LifecycleRegistry extends rj2 {
    private final LifecycleOwner owner;
    private final List<LifecycleEvent> events = new ArrayList<>();
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** removeObserver. */
    @Override
    public void c(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** addObserver. */
    @Override
    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
        for (LifecycleEvent event : new ArrayList<>(events)) {
            observer.onLifecycleEvent(owner, event);
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        events.add(event);
        i = event == LifecycleEvent.ON_DESTROY ? aj2.DESTROYED
                : event == LifecycleEvent.ON_CREATE || event == LifecycleEvent.ON_STOP ? aj2.CREATED
                : event == LifecycleEvent.ON_START || event == LifecycleEvent.ON_PAUSE ? aj2.STARTED : aj2.RESUMED;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onLifecycleEvent(owner, event);
        }
    }
}
