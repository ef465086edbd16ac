package unnamed;

import android.util.Size;
import java.util.LinkedHashMap;

/** Stands in for CameraX's SurfaceSizeDefinition: the size limits of one camera, per image format. */
public final class SizeLimits {
    public final LinkedHashMap maximumSizes = new LinkedHashMap();
    public final LinkedHashMap s720pSizes = new LinkedHashMap();
    public final LinkedHashMap s1440pSizes = new LinkedHashMap();
    public final LinkedHashMap ultraMaximumSizes = new LinkedHashMap();
    public final Size vgaSize = SurfaceSize.VGA.size;
    public final Size previewSize;
    public final Size recordSize;

    public SizeLimits(Size previewSize, Size recordSize) {
        this.previewSize = previewSize;
        this.recordSize = recordSize;
    }
}
