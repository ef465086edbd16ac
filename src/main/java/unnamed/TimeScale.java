package unnamed;

/** kotlin.time.DurationUnit under the name TimeoutDefaults uses, in its order. */
public enum TimeScale {
    MILLISECONDS, SECONDS
}
