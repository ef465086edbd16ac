package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.nio.ByteBuffer;
import java.util.Collections;

/** The scanner's frame analyser: decodes each frame's QR code (if any) and reports it to the callback. */
public final class CameraStateCallback implements ImageAnalyzer {
    final CameraCallback callback;

    public CameraStateCallback(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void analyze(ImageFrame frame) {
        String text;
        try {
            text = decodeQrCode(frame.buffer, frame.width, frame.height, frame.rowStride, frame.pixelStride);
        } catch (Exception unreadable) {
            text = null;
        }
        callback.onFrame(text);
    }

    // Until ValueHolder.decodeQrCode is built: the same decode on the served zxing.
    static String decodeQrCode(ByteBuffer buffer, int width, int height, int rowStride, int pixelStride) throws ReaderException {
        byte[] luminance = new byte[width * height];
        ByteBuffer plane = buffer.duplicate();
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                luminance[row * width + column] = plane.get(row * rowStride + column * pixelStride + buffer.position());
            }
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
        try {
            return new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException none) {
            return null;
        }
    }
}
