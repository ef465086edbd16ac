package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences (background mode), opened by whatever shows the settings. */
public final class PrefsHolder {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
