package unnamed;

import android.content.Context;

/** ContextCompat's permission check and the app's openCamera under the name LambdaTask calls: l01. */
public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return l01.m(context, permission);
    }

    public static void openCamera(Context context, fr2 cameraLauncher, q23 pathState) {
        l01.e(context, cameraLauncher, pathState);
    }
}
