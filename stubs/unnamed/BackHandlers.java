package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose's BackHandler: while enabled, a back callback on the activity's
 * dispatcher runs onBack; it is removed when disabled or when it leaves.
 */
public final class BackHandlers {
    public static void BackHandler(boolean enabled, Function0 onBack, ChatSession composer, int changed) {
        Object value = composer.rememberedValue();
        Registration registration;
        if (value instanceof Registration) {
            registration = (Registration) value;
        } else {
            registration = new Registration((Activity) composer.context);
            composer.updateRememberedValue(registration);
            composer.onLeave(registration);
        }
        registration.onBack = onBack;
        registration.setEnabled(enabled);
    }

    static final class Registration implements ChatSession.Forgotten {
        final Activity activity;
        Function0 onBack;
        OnBackInvokedCallback token;

        Registration(Activity activity) {
            this.activity = activity;
        }

        void setEnabled(boolean enabled) {
            if (enabled && token == null) {
                token = BackCallbacks.registerBackCallback(BackCallbacks.dispatcherOf(activity), (BackEventHandler) () -> onBack.invoke());
            } else if (!enabled && token != null) {
                BackCallbacks.unregisterBackCallback(BackCallbacks.dispatcherOf(activity), token);
                token = null;
            }
        }

        @Override
        public void onForgotten() {
            setEnabled(false);
        }
    }
}
