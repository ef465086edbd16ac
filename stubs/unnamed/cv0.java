package unnamed;

import android.content.Context;

/** Stands in for CameraX's ContextUtil under its short name: a gives the application context. */
public final class cv0 {
    /**
     * The attribution tag is dropped, where CameraX's ContextUtil keeps it from API 30.
     */
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
