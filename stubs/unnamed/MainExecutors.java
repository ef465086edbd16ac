package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stands in for AndroidX core's ContextCompat.getMainExecutor. */
public final class MainExecutors {
    public static Executor mainExecutor(Context context) {
        // Needs API 28; ContextCompat also serves older Android.
        return context.getMainExecutor();
    }
}
