package unnamed;

/** Stands in for camera-pipe's DurationNs: a duration in nanoseconds. */
public final class DurationValue {
    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
