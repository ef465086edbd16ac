package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Kotlin Duration helpers under the name TimeoutDefaults calls. */
public final class BottomSheet {
    /** value.toDuration(unit) as Duration's raw value. */
    public static long toNanos(long value, TimeScale unit) {
        return DurationKt.toDuration(value, DurationUnit.valueOf(unit.name()));
    }
}
