package unnamed;

import kotlin.math.MathKt;

/** kotlin.math under its short name: K = roundToInt; and kotlinx.coroutines' CancellationException(message, cause) as g. */
public final class bs2 {
    public static java.util.concurrent.CancellationException g(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }

    public static int K(float value) {
        return MathKt.roundToInt(value);
    }
}
