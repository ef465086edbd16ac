package unnamed;

/**
 * Stands in for Compose's RecomposeScope, as TimeoutDefaults reads it: block is what reruns the
 * group. The stand-in keeps it; recomposition always starts at the root.
 */
public class ScopeUpdate {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
