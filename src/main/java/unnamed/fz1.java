package unnamed;

/** What SuspendContinuation delegates to while it waits. */
public interface fz1 {
}
