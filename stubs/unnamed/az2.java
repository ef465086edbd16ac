package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;

/** Stands in for a Compose lambda under its short name (kind 18): sends a remote action's intent. */
public final class az2 implements to1 {
    public final RemoteAction action;

    public az2(RemoteAction action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
        }
        return Unit.INSTANCE;
    }
}
