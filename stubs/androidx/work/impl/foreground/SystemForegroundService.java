/*
 * Start intents do nothing here, unlike WorkManager's service.
 */
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stands in for WorkManager's foreground service: the target of its start and notify intents. */
public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
