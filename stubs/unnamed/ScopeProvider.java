package unnamed;

/** Stand-in for a library's scope-provider type that DefaultScopeProvider implements. */
public interface ScopeProvider {
}
