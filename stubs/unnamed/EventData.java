package unnamed;

/** Stands in for the event an EventHandler is given. */
public class EventData {
}
