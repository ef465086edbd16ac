package unnamed;

import android.widget.TextView;

/**
 * Stand-in for AndroidX emoji2's EmojiTextViewHelper implementation: L = setAllCaps (on the
 * TextView), M = setEnabled (whether emoji are replaced; no emoji font here, so only kept).
 */
public final class s62 {
    private final TextView textView;
    public boolean enabled = true;

    public s62(TextView textView) {
        this.textView = textView;
    }

    public void L(boolean allCaps) {
        // Sets all caps on the TextView itself; emoji2's helper only wraps the transformation
        // method.
        textView.setAllCaps(allCaps);
    }

    public void M(boolean enabled) {
        this.enabled = enabled;
    }
}
