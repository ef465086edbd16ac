package unnamed;

/** Stands in for AndroidX lifecycle's Lifecycle.State under its short name. */
public enum aj2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
