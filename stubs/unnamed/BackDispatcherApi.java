package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Stand-in for AndroidX activity's Api33Impl register/cast helpers. */
public final class BackDispatcherApi {
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Always registers at default priority; AndroidX's helper takes the priority from its
        // caller.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static OnBackInvokedCallback asCallback(Object token) {
        return (OnBackInvokedCallback) token;
    }
}
