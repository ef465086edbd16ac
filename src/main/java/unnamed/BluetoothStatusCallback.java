/*
 * Receives each status from the activity's Bluetooth monitoring and stores it in the state it was
 * given. The cast requires that state to be a MutableState, and every call returns Unit.
 */
package unnamed;

import com.alritix.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Bluetooth status callback of MainActivity's monitoring (kind 1): puts the status in the screen's state. */
public final class BluetoothStatusCallback implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;
    public final fd4 state;

    public BluetoothStatusCallback(int kind, MainActivity activity, fd4 state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Object invoke(Object status) {
        ((MutableState) state).setValue(status);
        return Unit.INSTANCE;
    }
}
