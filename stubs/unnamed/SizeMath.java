package unnamed;

import android.util.Size;

/** Stands in for CameraX's SizeUtil.getArea. */
public final class SizeMath {
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
