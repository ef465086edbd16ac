/*
 * Bundles several one-argument callbacks in one class. The id set at construction picks the branch
 * that invoke runs, and the captured string value is the input every branch uses. Branches edit an
 * Editor through Settings, compare a Bluetooth device address, run a case-insensitive substring
 * test, cache a float array, or hand an event to the background runtime.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.alritix.android.nostr.NostrBackgroundRuntime;
import com.alritix.android.nostr.NostrEvent;

public final class ActionHandler implements Action {
    public final int id;
    public final String value;

    public ActionHandler(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        // Ids 0 to 8 have their own branches; any other id, negative ones included, takes the
        // default branch and casts arg to an event.
        switch (id) {
            case 0: {
                Editor editor = (Editor) arg;
                // MODE_KEY is set to 1 before the value is applied; case 4 applies the value
                // alone.
                editor.set(SettingKeys.MODE_KEY, new IntValue(1));
                Settings.applyValue(editor, value);
                return unit;
            }
            case 1:
                // Cases 1 and 2 behave the same: true only when the address equals value, and
                // areEqual treats two nulls as equal.
                return Intrinsics.areEqual(((BluetoothDevice) arg).getAddress(), value);
            case 2:
                return Intrinsics.areEqual(((BluetoothDevice) arg).getAddress(), value);
            case 3: {
                String text = (String) arg;
                // getClass() throws NullPointerException on a null string; the match ignores case,
                // so value "ab" in "xABy" gives true.
                text.getClass();
                return StringsKt.contains(text, value, true);
            }
            case 4:
                Settings.applyValue((Editor) arg, value);
                return unit;
            case 5: {
                Editor editor = (Editor) arg;
                Settings.applyFlag(editor, value);
                // Cases 5 and 6 are identical: the flag is applied first, then mode 5.
                Settings.applyMode(editor, 5);
                return unit;
            }
            case 6: {
                Editor editor = (Editor) arg;
                Settings.applyFlag(editor, value);
                Settings.applyMode(editor, 5);
                return unit;
            }
            case 7: {
                float[] values = (float[]) arg;
                // A null array is skipped, and any exception from the FloatCache put is swallowed,
                // so this branch always returns Unit.
                if (values != null) {
                    try {
                        FloatCache.values.put(value, values);
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            }
            case 8: {
                Editor editor = (Editor) arg;
                Settings.applyValue(editor, value);
                editor.set(SettingKeys.LEVEL_KEY, 0.0F);
                return unit;
            }
            default:
                return NostrBackgroundRuntime.handleEvent(value, (NostrEvent) arg);
        }
    }
}
