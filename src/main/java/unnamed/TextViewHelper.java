/*
 * Wraps a TextView with a helper object, reads one boolean style attribute from XML and passes
 * enable flags on to the helper's implementation.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final iu0 helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new iu0(textView);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int styleAttr) {
        TypedArray attrs = this.textView.getContext().obtainStyledAttributes(attributeSet, Styleables.ATTRS, styleAttr, 0);
        boolean enabled = true;
        try {
            // Index 14 of Styleables.ATTRS; when the attribute is absent the flag stays true.
            boolean hasValue = attrs.hasValue(14);
            if (hasValue) {
                enabled = attrs.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            attrs.recycle();
        }
        this.setSecondaryEnabled(enabled);
    }

    public final void setPrimaryEnabled(boolean enabled) {
        s62 impl;
        impl = (s62) this.helper.b;
        // Both setters cast helper.b to s62 and differ only in calling L versus M.
        impl.L(enabled);
    }

    public final void setSecondaryEnabled(boolean enabled) {
        s62 impl;
        impl = (s62) this.helper.b;
        impl.M(enabled);
    }
}
