package unnamed;

/** Stands in for the swipe behaviour of a dismissible element. */
public final class SwipeBehavior {
}
