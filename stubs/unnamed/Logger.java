package unnamed;

import android.util.Log;

/** Stands in for AndroidX collection's outlined warning: log writes its message. */
public final class Logger {
    public static void log(String message) {
        Log.w("Logger", message);
    }
}
