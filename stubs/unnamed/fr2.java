package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity's ActivityResultLauncher under its short name, for the contracts
 * the chat uses: Q launches (asks for a permission or several, a photo into a Uri, or an activity); the
 * activity's results come back through deliver to onResult (granted, or the started activity's
 * data). A photo is taken at once by the stand-in camera (CameraProvider), which writes its JPEG to
 * the Uri, tagged with the EXIF orientation the setting alritix.camera.orientation gives (how the
 * camera was held); onResult hears whether it was taken.
 */
public final class fr2 {
    public static final int REQUEST_PERMISSION = 0;
    public static final int REQUEST_PERMISSIONS = 1;
    public static final int TAKE_PICTURE = 2;
    public static final int START_ACTIVITY = 3;
    public static final String ORIENTATION = "alritix.camera.orientation";
    private static final Map<Integer, fr2> LAUNCHED = new HashMap<>();
    static int nextCode = 0x5000;

    public final Activity activity;
    public final int contract;
    public final Function1 onResult;

    public fr2(Activity activity, int contract, Function1 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
    }

    public void Q(Object input) {
        if (contract == TAKE_PICTURE) {
            // The result arrives before Q returns, where AndroidX's TakePicture hears back only
            // once the camera activity finishes.
            onResult.invoke(takePicture(((Uri) input).getPath()));
            return;
        }
        int code = nextCode++;
        LAUNCHED.put(code, this);
        if (contract == START_ACTIVITY) {
            activity.startActivityForResult((Intent) input, code);
        } else {
            activity.requestPermissions(contract == REQUEST_PERMISSION ? new String[] {(String) input} : (String[]) input, code);
        }
    }

    private static boolean takePicture(String path) {
        try {
            try (OutputStream out = new FileOutputStream(path)) {
                CameraProvider.INSTANCE.takePicture(out);
            }
            String orientation = System.getProperty(ORIENTATION);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(path);
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
            return true;
        } catch (IOException | IllegalStateException failed) {
            return false;
        }
    }

    /** A permission answer for the request code; true when every permission was granted. */
    public static void deliverPermissions(int code, int[] grants) {
        fr2 launcher = LAUNCHED.remove(code);
        if (launcher != null) {
            boolean granted = grants.length > 0;
            for (int grant : grants) {
                granted &= grant == 0;
            }
            // Several permissions also give one Boolean here, where AndroidX's
            // RequestMultiplePermissions gives a map from permission to grant.
            launcher.onResult.invoke(granted);
        }
    }

    /**
     * An activity result for the request code: a started activity's data when it answered
     * RESULT_OK (else null).
     */
    public static void deliverResult(int code, int resultCode, Intent data) {
        fr2 launcher = LAUNCHED.remove(code);
        if (launcher != null) {
            boolean ok = resultCode == Activity.RESULT_OK;
            // Only the data, or null for any other code, where AndroidX's StartActivityForResult
            // gives an ActivityResult with the code too.
            launcher.onResult.invoke(ok ? data : null);
        }
    }
}
