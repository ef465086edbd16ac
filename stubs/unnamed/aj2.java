package unnamed;

/** Stand-in for AndroidX lifecycle-common's Lifecycle.State under its short name. */
public enum aj2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** The state an event leads to. */
    static aj2 after(LifecycleEvent event, aj2 current) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return CREATED;
            case ON_START:
            case ON_PAUSE:
                return STARTED;
            case ON_RESUME:
                return RESUMED;
            case ON_DESTROY:
                return DESTROYED;
            default:
                // Any other event keeps current here, where AndroidX's targetState throws for
                // ON_ANY.
                return current;
        }
    }
}
