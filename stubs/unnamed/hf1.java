package unnamed;

import android.media.ExifInterface;
import java.io.IOException;

/** Stands in for AndroidX ExifInterface under its short name, on the platform's: c reads an int tag (default first). */
public final class hf1 {
    private final ExifInterface exif;

    public hf1(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public int c(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
