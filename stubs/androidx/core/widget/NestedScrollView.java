/*
 * A bare FrameLayout that never scrolls, unlike AndroidX's.
 */
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for AndroidX core's NestedScrollView: a frame that scrolls inside nested parents. */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
