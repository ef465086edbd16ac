package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class rv4 extends qv4 {

  /**
   * Returns the installed system font whose family name is the authority of a
   * "systemfont" URI, with the request's variation settings applied.
   * Returns null if the URI has another scheme, no such family exists or the font
   * cannot be rebuilt.
   */
  @Override
  public final Font F(cm1 request) {
    Uri uri = request.a;
    String authority = Objects.equals(
      uri.getScheme(), 
      "systemfont") ? uri.getAuthority() : null;

    if (authority != null) {
      // Typeface.create falls back to the default typeface for an unknown family. So a result
      // equal to the default is treated as not found, even for a family that really is the
      // default.
      Typeface tf = Typeface.create(authority, 0);
      Typeface typeface = Typeface.create(Typeface.DEFAULT, 0);
      if (tf == null || tf.equals(typeface)) {
        tf = null;
      }

      if (tf != null) {
        Font baseFont = mv4.d(tf);
        if (baseFont != null) {
          // With no variation settings, the base font is returned without being rebuilt.
          if (TextUtils.isEmpty(request.e)) {
            return baseFont;
          }
          try {
            return new Font.Builder(baseFont)
              .setFontVariationSettings(request.e)
              .build();
          } catch (IOException ex) {
            // Returning null lets the caller fall back to the provider font.
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
          }
        }
      }
    }
    return null;
  }
}
