package unnamed;

/** Stand-in for the context a library hands to EngineFactory.create. */
public interface RequestContext {
}
