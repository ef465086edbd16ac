package unnamed;

/** Stands in for Compose's MutableState under its short name (MutableState is the fullest). */
public interface q23 {
    Object getValue();

    void setValue(Object value);
}
