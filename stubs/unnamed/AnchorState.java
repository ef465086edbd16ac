package unnamed;

/** Stands in for the anchored state of a dismissible element. */
public final class AnchorState {
}
