package unnamed;

import android.util.Log;

/** Logging helpers under a short name: g = log an error with its cause. */
public final class ih2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
