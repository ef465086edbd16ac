package unnamed;

/** Stands in for FlowRow's cross-axis alignment holder. */
public final class ScrollBounds {
}
