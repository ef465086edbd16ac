package unnamed;

/** Stands in for Compose's MutableState under a short name; MutableState is the state. */
public interface q23 extends fd4 {
    void setValue(Object value);
}
