/*
 * Exposes the native library's Tor bootstrap progress as a StateFlow and turns a progress value
 * into a status string; every instance the factory creates shares the same flow.
 */
package unnamed;

import android.content.res.Resources;
import com.alritix.android.R;
import kotlinx.coroutines.flow.StateFlow;

/** What the settings show of the Tor connection: Tor's bootstrap progress (state), and its text. */
public final class TorConnection {
    public static final Factory FACTORY = new Factory();

    public final StateFlow state = NativeLibManager.progress;

    /** The status text for a progress: not started (-1), starting (percent), or connected. */
    public static String describe(Resources resources, Object progress) {
        // A non-Integer progress throws ClassCastException.
        int percent = (Integer) progress;
        if (percent < 0) {
            return resources.getString(R.string.tor_not_started);
        }
        // Example: 42 gives the starting text with 42 filled in; 100 or more gives the connected
        // text.
        return percent >= 100 ? resources.getString(R.string.tor_connected) : resources.getString(R.string.tor_starting, percent);
    }

    public static final class Factory {
        public TorConnection create() {
            return new TorConnection();
        }
    }
}
