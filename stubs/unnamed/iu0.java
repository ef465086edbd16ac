package unnamed;

import android.widget.TextView;

/** Stand-in for AndroidX emoji2's EmojiTextViewHelper: b is its helper implementation. */
public final class iu0 {
    public final Object b;

    public iu0(TextView textView) {
        this.b = new s62(textView);
    }
}
