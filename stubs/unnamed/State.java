package unnamed;

/** Stands in for Compose's State under its full name. */
public interface State extends fd4 {
}
