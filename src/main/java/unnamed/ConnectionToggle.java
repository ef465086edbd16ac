/*
 * Handles the connection switch when it is available. It maps the checked flag to a
 * ConnectionState and saves it through SystemSettings. When the value is ON it calls
 * NativeLibManager's getInstance, and it updates the shown state last, after the saved setting.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The connection row's switch: keeps the setting and starts Tor when it is turned on. */
public final class ConnectionToggle implements Function1<Object, Object> {
    public final boolean available;
    public final MutableState state;
    public final Context context;

    public ConnectionToggle(boolean available, MutableState state, Context context) {
        this.available = available;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object checked) {
        // An unavailable toggle ignores the change entirely, so neither the saved setting nor the
        // displayed state moves.
        if (!available) {
            return Unit.INSTANCE;
        }
        // checked must be a Boolean; a null would fail on unboxing.
        ConnectionState value = (Boolean) checked ? ConnectionState.ON : ConnectionState.OFF;
        SystemSettings.writeSetting(context, value);
        if (value == ConnectionState.ON) {
            NativeLibManager.Companion.getInstance();
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
