package unnamed;

/**
 * A function of no arguments, or of one, whose result is returned as an Object. Each
 * implementation writes the form it is called in.
 */
public interface Action extends FunctionMarker {
    default Object invoke() {
        return invoke(null);
    }

    default Object invoke(Object arg) {
        return invoke();
    }
}
