package unnamed;

/** Stand-in for AndroidX savedstate's SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner {
}
