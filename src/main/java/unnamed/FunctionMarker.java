package unnamed;

/** kotlin.Function: the marker every function type carries. */
public interface FunctionMarker<R> extends kotlin.Function<R> {
}
