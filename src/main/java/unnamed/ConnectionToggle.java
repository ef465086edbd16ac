package unnamed;

import android.content.Context;

/** The connection row's switch: keeps the setting and starts Tor when it is turned on. */
public final class ConnectionToggle implements ActionFunction {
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
        if (!available) {
            return vw4.a;
        }
        ConnectionState value = (Boolean) checked ? ConnectionState.ON : ConnectionState.OFF;
        SystemSettings.writeSetting(context, value);
        if (value == ConnectionState.ON) {
            NativeLibManager.Companion.getInstance();
        }
        state.setValue(value);
        return vw4.a;
    }
}
