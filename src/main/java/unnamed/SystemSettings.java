/*
 * Stores the Tor connection mode as a constant name under one key in a private preferences file
 * and reads it back as a ConnectionState; an unset key reads as OFF.
 */
package unnamed;

import android.content.Context;

/** The connection (Tor) setting, kept in the app's settings file. */
public final class SystemSettings {
    private static final String KEY = "tor.mode";

    public static ConnectionState readSetting(Context context) {
        String value = settings(context).getString(KEY, ConnectionState.OFF.name());
        // valueOf throws IllegalArgumentException if the stored string names no constant.
        return ConnectionState.valueOf(value);
    }

    public static void writeSetting(Context context, ConnectionState value) {
        settings(context).edit().putString(KEY, value.name()).apply();
    }

    private static android.content.SharedPreferences settings(Context context) {
        return context.getApplicationContext().getSharedPreferences("alritix_settings", 0);
    }
}
