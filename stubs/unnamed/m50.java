package unnamed;

import android.app.Activity;

/** Stand-in for AndroidX fragment's Fragment, as far as a shared view model asks: h = requireActivity. */
public class m50 {
    private final Activity host;

    public m50(Activity host) {
        this.host = host;
    }

    public Activity h() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }
}
