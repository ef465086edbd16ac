package unnamed;

/** Stands in for Compose's Composer under the short name BoundInvocation casts to; ChatSession is the composer. */
public interface oq1 {
}
