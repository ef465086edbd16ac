package unnamed;

/** Stands in for Compose's State under its short name. */
public interface fd4 {
    Object getValue();
}
