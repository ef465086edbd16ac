package unnamed;

import android.content.Context;

/** Stands in for a CameraX initialiser under its short name: e runs a request with the app context. */
public class xc0 {
    public zd0 request;
    public Context context;

    public void e(zd0 request, Context context) {
        this.request = request;
        this.context = context;
    }
}
