package unnamed;

/** Stands in for Compose's State under the name the voice settings content stores it as. */
public interface ObservableValue extends fd4 {
}
