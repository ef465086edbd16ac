package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: hands each event to its observers;
 * an observer added late is first given the events it missed.
 */
public class LifecycleRegistry extends StatusHolder {
    private final LifecycleOwner owner;
    private final List<LifecycleEvent> events = new ArrayList<>();
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver. */
    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
        for (LifecycleEvent event : new ArrayList<>(events)) {
            observer.onLifecycleEvent(owner, event);
        }
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        a(observer);
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        events.add(event);
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onLifecycleEvent(owner, event);
        }
    }
}
