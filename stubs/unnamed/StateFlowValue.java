package unnamed;

/** Stands in for Compose's State under the name the settings content gives it. */
public interface StateFlowValue extends fd4 {
}
