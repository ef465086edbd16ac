package unnamed;

import kotlin.math.MathKt;

/** kotlin.math under its short name: K = roundToInt. */
public final class bs2 {
    public static int K(float value) {
        return MathKt.roundToInt(value);
    }
}
