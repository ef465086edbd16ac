package unnamed;

/** Stands in for a library's retry and threshold settings. */
public interface RetryPolicy {
    int getDelayMillis();

    int getRetryDelay();

    double getThreshold();
}
