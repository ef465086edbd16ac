/*
 * Ignores the intent's action and writes no profile, unlike AndroidX's receiver.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import unnamed.ValueHolder;

/**
 * Stands in for AndroidX ProfileInstaller's receiver: an install request looks for the app's
 * baseline profile and tells its diagnostics callback (a ValueHolder over this receiver) the
 * result, which becomes the broadcast's result code.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ValueHolder callback = new ValueHolder(this);
        try {
            context.getAssets().open("dexopt/baseline.prof").close();
            callback.n(1, null);
        } catch (IOException missing) {
            callback.n(6, missing);
        }
    }
}
