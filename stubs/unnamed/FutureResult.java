package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in for AndroidX activity's OnBackPressedDispatcher (with no callbacks of its own added):
 * once given the window's dispatcher it registers one back callback there, and a back press runs
 * the fallback.
 */
public final class FutureResult {
    private final Runnable fallback;

    public FutureResult(Runnable fallback) {
        this.fallback = fallback;
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        BackCallbacks.registerBackCallback(dispatcher, (BackEventHandler) () -> {
            onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
    }

    public void onBackPressed() {
        fallback.run();
    }
}
