package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity's ActivityResultLauncher under its short name, for the contracts
 * the chat uses: Q launches (asks for a permission or several, a photo into a Uri, or an activity); the
 * activity's results come back through deliver to onResult (granted, or the photo taken).
 */
public final class fr2 {
    public static final int REQUEST_PERMISSION = 0;
    public static final int REQUEST_PERMISSIONS = 1;
    public static final int TAKE_PICTURE = 2;
    public static final int START_ACTIVITY = 3;
    private static final Map<Integer, fr2> LAUNCHED = new HashMap<>();
    private static int nextCode = 0x5000;

    public final Activity activity;
    public final int contract;
    public final Function1 onResult;

    public fr2(Activity activity, int contract, Function1 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
    }

    public void Q(Object input) {
        int code = nextCode++;
        LAUNCHED.put(code, this);
        if (contract == TAKE_PICTURE) {
            activity.startActivityForResult(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input), code);
        } else if (contract == START_ACTIVITY) {
            activity.startActivityForResult((Intent) input, code);
        } else {
            activity.requestPermissions(contract == REQUEST_PERMISSION ? new String[] {(String) input} : (String[]) input, code);
        }
    }

    /** A permission answer for the request code; true when every permission was granted. */
    public static void deliverPermissions(int code, int[] grants) {
        fr2 launcher = LAUNCHED.remove(code);
        if (launcher != null) {
            boolean granted = true;
            for (int grant : grants) {
                granted &= grant == 0;
            }
            launcher.onResult.invoke(granted);
        }
    }

    /**
     * An activity result for the request code: a started activity's data when it answered
     * RESULT_OK (else null); for a photo, whether it was taken.
     */
    public static void deliverResult(int code, int resultCode, Intent data) {
        fr2 launcher = LAUNCHED.remove(code);
        if (launcher != null) {
            boolean ok = resultCode == Activity.RESULT_OK;
            launcher.onResult.invoke(launcher.contract == START_ACTIVITY ? (ok ? data : null) : (Object) ok);
        }
    }
}
