package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stands in for a Compose lambda under its short name (kind 18): sends a remote action's intent. */
public final class az2 implements Function0<Object> {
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
