package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.coerceIn under the name CommitTextCommand calls. */
public final class Divider {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
