package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose's ComposableLambdaImpl: wraps a content block of two arguments
 * (composer, changed) or three (scope, composer, changed) in a group of its key.
 */
public class ComposableLambdaImpl implements ComposableLambda, Function3<Object, Object, Object, Object> {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChatSession c = (ChatSession) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        // The returned scope is dropped; Compose's ComposableLambdaImpl registers it so the block
        // can rerun on its own.
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatSession c = (ChatSession) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(scope, c, changed);
        c.endRestartGroup();
        return result;
    }
}
