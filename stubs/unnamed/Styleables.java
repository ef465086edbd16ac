package unnamed;

import com.alritix.android.R;

/** Stand-in for AppCompat's R.styleable.AppCompatTextView: index 14 is emojiCompatEnabled (the only entry read here). */
public final class Styleables {
    public static final int[] ATTRS = new int[15];

    static {
        ATTRS[14] = R.attr.emojiCompatEnabled;
    }
}
