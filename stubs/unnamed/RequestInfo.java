package unnamed;

/** Stand-in for the request details a library hands to EngineFactory.create. */
public interface RequestInfo {
}
