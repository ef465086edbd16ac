/*
 * Wraps android.util.Log: g logs at error level with the throwable, and q tests whether tag is
 * logged at level.
 */
package unnamed;

import android.util.Log;

/**
 * Helpers R8 merged under one name: g = log an error with its cause, q = whether a level is
 * logged, s = drop a recomposer's info from the running ones.
 */
public final class ih2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Log.isLoggable takes the tag first, so the two arguments are swapped when passed on.
     */
    public static boolean q(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void s(Object info) {
    }
}
