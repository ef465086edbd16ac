package unnamed;

/** Stands in for ColumnScope.weight(1f). */
public final class ColumnScopeImpl {
    public static Modifier weightFill(Modifier modifier) {
        return modifier.then("weight", 1.0F);
    }
}
