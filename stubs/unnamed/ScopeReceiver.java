package unnamed;

/** Stands in for the scope receiver of Compose content lambdas (ColumnScope and the like). */
public interface ScopeReceiver {
}
