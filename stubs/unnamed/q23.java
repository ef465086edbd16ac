package unnamed;

/** Stands in for Compose's MutableState under its short name (MutableState is the fullest): a State that is set. */
public interface q23 extends fd4 {
    Object getValue();

    void setValue(Object value);
}
