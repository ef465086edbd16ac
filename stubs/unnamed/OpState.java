package unnamed;

/** Stands in for the Compose applier state a failed op is reported with. */
public interface OpState {
}
