package unnamed;

import java.nio.ByteBuffer;

/** Stands in for CameraX's ImageProxy: the luminance (Y) plane of one YUV_420_888 frame. */
public final class ImageFrame {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rowStride;
    public final int pixelStride = 1;

    public ImageFrame(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        // Always width here; real frames may pad rows.
        this.rowStride = width;
    }
}
