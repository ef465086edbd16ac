package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/** Stands in for Compose's rememberCoroutineScope: a scope on the main looper. */
public final class ListItemDefaults {
    public static CoroutineScope rememberScope(ChatSession composer) {
        Handler main = new Handler(Looper.getMainLooper());
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(ExecutorsKt.from(main::post)));
    }
}
