package unnamed;

/** Stand-in for CameraX's RetryPolicy.ExecutionInfo: the time spent so far, in milliseconds. */
public class Chain {
    /**
     * Only the elapsed time; ExecutionInfo also counts attempts.
     */
    public final long elapsed;

    public Chain(long elapsed) {
        this.elapsed = elapsed;
    }
}
