package unnamed;

/** Stands in for a library event callback: handles one event. */
public interface EventHandler {
    void handleEvent(Object event);
}
