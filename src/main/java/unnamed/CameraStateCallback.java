/*
 * Runs on the analyser's executor for each frame. It passes the frame's buffer, size and strides
 * to the decoder, then reports every frame, with or without a code, so the callback can mark the
 * camera as running.
 */
package unnamed;

/** The scanner's frame analyser: decodes each frame's QR code (if any) and reports it to the callback. */
public final class CameraStateCallback implements ImageAnalyzer {
    final CameraCallback callback;
    final ValueHolder decoder = new ValueHolder(10);

    public CameraStateCallback(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void analyze(ImageFrame frame) {
        String text;
        try {
            text = decoder.decodeQrCode(frame.buffer, frame.width, frame.height, frame.rowStride, frame.pixelStride);
        } catch (Exception unreadable) {
            // A checksum or format failure of a partial code reads as no code.
            text = null;
        }
        callback.onFrame(text);
    }
}
