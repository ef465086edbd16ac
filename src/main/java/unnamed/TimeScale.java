package unnamed;

import java.util.concurrent.TimeUnit;

/** kotlin.time.DurationUnit under the name TimeoutDefaults uses, in its order. */
public enum TimeScale {
    MILLISECONDS(TimeUnit.MILLISECONDS), SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
