package unnamed;

import android.graphics.fonts.Font;

/** Stand-in for AndroidX core's TypefaceCompat implementation base that rv4 extends: F finds the Font for a font request. */
public abstract class qv4 {
    public abstract Font F(cm1 request);
}
