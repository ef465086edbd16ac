package unnamed;

import android.net.Uri;

/** Stand-in for AndroidX core's FontsContractCompat.FontInfo: the font's URI (a) and variation settings (e). */
public final class cm1 {
    public final Uri a;
    public final String e;

    public cm1(Uri uri, String variationSettings) {
        this.a = uri;
        this.e = variationSettings;
    }
}
