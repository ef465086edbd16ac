package unnamed.camera;

/**
 * Stand-in for CameraX's RetryPolicy.RetryConfig: retry after duration milliseconds; TIMED_OUT
 * means do not retry. (Kept out of package unnamed: Kotlin imports the name Result by default.)
 */
public final class Result {
    public static final Result TIMED_OUT = new Result(false, 0L);

    public final boolean retry;
    public final long duration;

    public Result(boolean retry, long duration) {
        this.retry = retry;
        this.duration = duration;
    }
}
