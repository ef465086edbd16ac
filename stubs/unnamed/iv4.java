package unnamed;

/** Stands in for Compose's CompositionLocalAccessorScope.currentValue. */
public final class iv4 {
    public static Object S(ri3 scope, ka1 local) {
        return scope.values.get(local);
    }
}
