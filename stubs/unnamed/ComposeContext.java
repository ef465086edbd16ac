package unnamed;

/** Stands in for Compose's Composer under the name DeferredCall casts to; ChatSession is the composer. */
public interface ComposeContext {
}
