/*
 * Handles a settings switch being flipped: the new value goes into the Compose state first, so the
 * row redraws, and is then persisted. Kind 0 writes to PrefsHolder's preferences; any other kind
 * writes to the private file SystemSettings uses.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The switch of a settings row kept in preferences: kind 0 background mode, kind 1 live push-to-talk. */
public final class ToggleAction implements Function1<Object, Object> {
    public final Context context;
    public final MutableState state;
    public final int kind;

    public ToggleAction(Context context, MutableState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException.
        boolean on = (Boolean) checked;
        state.setValue(on);
        if (kind == 0) {
            // apply updates memory at once and writes to disk in the background.
            PrefsHolder.prefs.edit().putBoolean("background_enabled", on).apply();
        } else {
            context.getApplicationContext().getSharedPreferences("alritix_settings", 0).edit()
                    .putBoolean("ptt.liveVoiceEnabled", on).apply();
        }
        return Unit.INSTANCE;
    }
}
