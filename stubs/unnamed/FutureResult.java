package unnamed;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;

/**
 * Stand-in for AndroidX activity's OnBackPressedDispatcher: once given the window's dispatcher it
 * registers one back callback there; a back press runs the callback added last (BackHandler's), or
 * the fallback when none is added.
 */
public final class FutureResult {
    private final Runnable fallback;
    private final ArrayList<BackEventHandler> callbacks = new ArrayList<>();

    public FutureResult(Runnable fallback) {
        this.fallback = fallback;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        BackCallbacks.registerBackCallback(dispatcher, (BackEventHandler) () -> {
            onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
    }

    public void addCallback(BackEventHandler callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BackEventHandler callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            callbacks.get(callbacks.size() - 1).invoke();
        }
    }
}
