package unnamed;

/** Stands in for Compose's State under the name DelegatingSpacing gives it. */
public interface SpacingState extends fd4 {
}
