package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: hands each event to its observers;
 * an observer added late is first given the events it missed. i = the current state, f = remove
 * an observer.
 */
public class LifecycleRegistry extends rj2 {
    private final LifecycleOwner owner;
    private final List<LifecycleEvent> events = new ArrayList<>();
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        // Ignores enforceMainThread, which AndroidX checks.
        this(owner);
    }

    @Override
    public void f(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** addObserver. */
    @Override
    public void a(LifecycleEventObserver observer) {
        // Replays every past event and keeps duplicates; AndroidX only raises a new observer to
        // the current state.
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
        i = aj2.after(event, i);
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onLifecycleEvent(owner, event);
        }
    }
}
