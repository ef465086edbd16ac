package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn and until under the name the Java files call, and Compose's Spacer (spacer). */
public final class Coerce {
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange rangeOf(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /** Stands in for Compose's Spacer: an empty node with its modifier. */
    public static void spacer(ChatSession composer, Modifier modifier) {
        composer.beginNode("Spacer").setModifier(modifier);
        composer.endGroup(true);
    }
}
