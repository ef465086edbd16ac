package unnamed;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for AndroidX activity's OnBackPressedDispatcher: once given the window's dispatcher it
 * registers one back callback there; a back press runs the callback added last (BackHandler's), or
 * the fallback when none is added.
 */
public final class FutureResult {
    private final Runnable fallback;
    private final ArrayList<Function0> callbacks = new ArrayList<>();

    public FutureResult(Runnable fallback) {
        this.fallback = fallback;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        BackCallbacks.registerBackCallback(dispatcher, (Function0) () -> {
            onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
    }

    public void addCallback(Function0 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Function0 callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            // Runs the last callback whether or not it is enabled; AndroidX skips disabled
            // callbacks.
            callbacks.get(callbacks.size() - 1).invoke();
        }
    }
}
