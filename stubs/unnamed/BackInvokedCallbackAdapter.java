package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/** Stand-in for AndroidX activity's OnBackInvokedCallback lambda (kind 1): runs the handler on back. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    private final Function0 handler;
    private final int kind;

    public BackInvokedCallbackAdapter(Function0 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.invoke();
    }
}
