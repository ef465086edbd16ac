package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's ImageBitmap: an Android bitmap. */
public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
