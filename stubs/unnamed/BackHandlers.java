package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose's BackHandler: while enabled, a callback on the activity's
 * OnBackPressedDispatcher runs onBack; it is removed when disabled or when it leaves.
 */
public final class BackHandlers {
    public static void BackHandler(boolean enabled, Function0 onBack, ChatSession composer, int changed) {
        Object value = composer.rememberedValue();
        Registration registration;
        if (value instanceof Registration) {
            registration = (Registration) value;
        } else {
            registration = new Registration((ComponentActivity) composer.context);
            composer.updateRememberedValue(registration);
            composer.onLeave(registration);
        }
        registration.onBack = onBack;
        registration.setEnabled(enabled);
    }

    static final class Registration implements ChatSession.Forgotten {
        final ComponentActivity activity;
        Function0 onBack;
        final Function0 callback = () -> onBack.invoke();
        boolean added;

        Registration(ComponentActivity activity) {
            this.activity = activity;
        }

        void setEnabled(boolean enabled) {
            // Adds and removes the callback as enabled changes, where activity-compose keeps one
            // callback added and only toggles its enabled flag.
            if (enabled != added) {
                if (enabled) {
                    activity.getOnBackPressedDispatcher().addCallback(callback);
                } else {
                    activity.getOnBackPressedDispatcher().removeCallback(callback);
                }
                added = enabled;
            }
        }

        @Override
        public void onForgotten() {
            setEnabled(false);
        }
    }
}
