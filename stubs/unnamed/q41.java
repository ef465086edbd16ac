package unnamed;

/** Stands in for Compose's derived State under its short name. */
public interface q41 {
    Object getValue();
}
