package unnamed;

/** Stands in for Compose's RecomposeScope under the name ComposeContentView reads (updateBlock). */
public class RestartScope extends ScopeUpdate {
    public Object updateBlock;
}
