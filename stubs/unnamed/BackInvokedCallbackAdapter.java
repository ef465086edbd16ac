package unnamed;

import android.window.OnBackInvokedCallback;

/** Stand-in for AndroidX activity's OnBackInvokedCallback lambda (kind 1): runs the handler on back. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    private final BackEventHandler handler;
    private final int kind;

    public BackInvokedCallbackAdapter(BackEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.invoke();
    }
}
