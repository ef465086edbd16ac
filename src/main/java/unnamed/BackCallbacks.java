/*
 * Wraps a Kotlin handler as a platform back callback and registers it on a back dispatcher. It
 * also unregisters it later, using the returned callback as the token.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Registers and unregisters back callbacks on an {@link Activity}'s
 * {@link OnBackInvokedDispatcher}.
 */
public abstract class BackCallbacks {

    public static OnBackInvokedDispatcher dispatcherOf(final Activity activity) {
        // The platform offers this dispatcher from API level 33 on.
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * A null handler fails with NullPointerException before anything is registered. The returned
     * adapter is the token that unregisterBackCallback expects back.
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, final Function0 handler) {
        Objects.requireNonNull(handler);
        final BackInvokedCallbackAdapter callback = new BackInvokedCallbackAdapter(handler, 1);
        BackDispatcherApi.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(final Object dispatcher, final Object token) {
        ((OnBackInvokedDispatcher) dispatcher)
                .unregisterOnBackInvokedCallback(BackDispatcherApi.asCallback(token));
    }
}
