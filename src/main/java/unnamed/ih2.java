package unnamed;

import android.util.Log;

/** Logging helpers under a short name: g = log an error with its cause, q = whether a level is logged. */
public final class ih2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static boolean q(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
