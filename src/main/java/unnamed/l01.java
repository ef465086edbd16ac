/*
 * Static Android helpers: a permission check for this process, receiver registration with flags,
 * and a camera capture into a new file under the cache directory.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Process;
import java.io.File;

/**
 * A short name R8 gave several functions: AndroidX core's ContextCompat (m checks a permission, F
 * registers a receiver with flags) and the app's openCamera (e: a new file for the photo, its path
 * kept in the state, and the camera asked to fill it).
 */
public final class l01 {
    public static int m(Context context, String permission) {
        // Checks against this process's own pid and uid, and returns Context's PERMISSION_GRANTED
        // or PERMISSION_DENIED value.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void F(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void e(Context context, fr2 cameraLauncher, q23 pathState) {
        File directory = new File(context.getCacheDir(), "images");
        directory.mkdirs();
        File file = new File(directory, "capture_" + System.currentTimeMillis() + ".jpg");
        // The absolute path goes into pathState before Q is called, so the state already names the
        // file when the capture is requested. The millisecond timestamp gives each call its own
        // file name.
        pathState.setValue(file.getAbsolutePath());
        cameraLauncher.Q(Uri.fromFile(file));
    }
}
