package unnamed;

/**
 * Stands in for Compose's VectorComponent under its short name: f is the invalidate callback,
 * g the colour filter state; e records the vector drawn.
 */
public final class d05 {
    public final kv1 root;
    public Object f;
    public final ng3 g = new ng3(null, qt1.STRUCTURAL);

    public d05(kv1 root) {
        this.root = root;
    }

    public void e(i91 scope, float alpha, f10 colorFilter) {
        // colorFilter is not applied or recorded.
        scope.ops.add("vector " + root.name + " alpha " + alpha);
    }
}
