package unnamed;

/** Stands in for Compose animation's DecayAnimationSpec under its short name. */
public interface h11 {
}
