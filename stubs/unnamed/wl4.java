package unnamed;

import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for a Compose lambda under its short name (kind 0): shows a remote action's title. */
public final class wl4 implements Function2<Object, Object, Object> {
    public final RemoteAction action;

    public wl4(RemoteAction action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.text((ChatSession) composer, String.valueOf(action.getTitle()));
        return Unit.INSTANCE;
    }
}
