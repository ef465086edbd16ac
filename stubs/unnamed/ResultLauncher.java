package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity's ActivityResultLauncher: launch starts the contract's request on
 * the activity under its own request code (drawn from fr2's, so no two launchers share one), and the
 * activity hands the result back (deliver).
 */
public final class ResultLauncher implements PermissionRequester {
    private static final Map<Integer, ResultLauncher> LIVE = new HashMap<>();

    final Activity activity;
    final ScopeHolder contract;
    Function1 callback;
    final int code = fr2.nextCode++;

    ResultLauncher(Activity activity, ScopeHolder contract, Function1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        LIVE.put(code, this);
    }

    public void launch(Object input) {
        if (contract.kind == 2) {
            // Always shows the request; AndroidX's RequestPermission contract first returns true
            // at once when the permission is already granted.
            activity.requestPermissions(new String[] {(String) input}, code);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input), code);
        }
    }

    @Override
    public void request(String permission) {
        launch(permission);
    }

    /** The activity's result for a request code: the picked Uri, or whether the permission was granted. */
    public static boolean deliver(int code, int resultCode, Intent data, int[] grants) {
        ResultLauncher launcher = LIVE.get(code);
        if (launcher == null) {
            return false;
        }
        if (launcher.contract.kind == 2) {
            launcher.callback.invoke(grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED);
        } else {
            launcher.callback.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
        return true;
    }

    void unregister() {
        LIVE.remove(code);
    }
}
