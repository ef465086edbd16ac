package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

/** Stand-in for AndroidX core's TypefaceCompat helper d: the Font behind a typeface (the one a shaped letter uses), or null. */
public final class mv4 {
    public static Font d(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        PositionedGlyphs glyphs = TextRunShaper.shapeTextRun("a", 0, 1, 0, 1, 0f, 0f, false, paint);
        return glyphs.glyphCount() == 0 ? null : glyphs.getFont(0);
    }
}
