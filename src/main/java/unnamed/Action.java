package unnamed;

/**
 * A function of no arguments whose result is returned as an Object.
 */
public interface Action extends FunctionMarker {
    Object invoke();
}
