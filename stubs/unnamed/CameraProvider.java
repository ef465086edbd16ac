package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

/**
 * Stands in for CameraX's ProcessCameraProvider (and the future that yields it) over a stand-in
 * camera: the image file named by the setting alritix.camera.image. Binding opens the camera (an
 * open that fails is retried as CameraSupport.shouldRetry says), picks the stream's size class with
 * CameraSupport.chooseResolution, then hands the analyser the image's luminance as frames on its
 * executor until unbound. takePicture writes a JPEG made from the image.
 */
public final class CameraProvider {
    public static final CameraProvider INSTANCE = new CameraProvider();
    public static final String IMAGE = "alritix.camera.image";
    private static final long FRAME_MS = 50L;

    /** Opens and binds so far; frames handed to analysers so far. */
    public volatile int opens;
    public volatile int frames;
    private volatile int binding;

    /** ListenableFuture.addListener: the provider is ready at once. */
    public void start(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    /** Binds a preview and an analyser to the lifecycle; returns the analysis stream chosen. */
    public synchronized SurfaceSpec bindToLifecycle(LifecycleOwner owner, CameraListener preview, ImageAnalyzer analyzer,
            Executor analysisExecutor) {
        // The owner is never read, so frames run until unbindAll; CameraX ties the camera to the
        // owner's lifecycle and requires the main thread.
        BufferedImage image = open();
        Size size = new Size(image.getWidth(), image.getHeight());
        SizeLimits limits = new SizeLimits(new Size(1920, 1080), new Size(1920, 1080));
        limits.maximumSizes.put(ImageFormat.YUV_420_888, new Size(4000, 3000));
        SurfaceSpec stream = CameraSupport.chooseResolution(ImageFormat.YUV_420_888, size, limits, 0,
                ConfigSource.CAPTURE_SESSION_TABLES, SurfaceSpec.DEFAULT_USE_CASE);
        if (stream.size == SurfaceSize.NOT_SUPPORT) {
            throw new IllegalArgumentException("No supported surface combination for " + size);
        }
        preview.stream = stream;
        int session = ++binding;
        ImageFrame frame = new ImageFrame(luminance(image), image.getWidth(), image.getHeight());
        analysisExecutor.execute(() -> {
            try {
                while (binding == session) {
                    frames++;
                    // Hands over the same frame again without waiting for it to be closed, where
                    // CameraX sends no next frame until the analyser closes the current image.
                    analyzer.analyze(frame);
                    Thread.sleep(FRAME_MS);
                }
            } catch (InterruptedException stopped) {
                Thread.currentThread().interrupt();
            }
        });
        return stream;
    }

    public synchronized void unbindAll() {
        binding++;
    }

    /** The capture of ImageCapture (TakePicture): a JPEG made from the camera's image, written to output. */
    public void takePicture(OutputStream output) throws IOException {
        // Writes synchronously on the caller's thread, where CameraX's takePicture reports through
        // a callback on a given executor.
        BufferedImage image = open();
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        ImageIO.write(rgb, "jpg", output);
    }

    private BufferedImage open() {
        long start = System.nanoTime();
        for (int attempt = 1; ; attempt++) {
            opens++;
            String path = System.getProperty(IMAGE);
            try {
                BufferedImage image = path == null ? null : ImageIO.read(new File(path));
                if (image != null) {
                    return image;
                }
            } catch (IOException unreadable) {
                // Retried below like a camera that fails to open.
            }
            // ERROR_UNDETERMINED (0): camera-pipe retries it once.
            if (!CameraSupport.shouldRetry(0, attempt, System.nanoTime() - start, false, false, null)) {
                throw new IllegalStateException("Camera failed to open: no image at " + path);
            }
        }
    }

    private static ByteBuffer luminance(BufferedImage image) {
        ByteBuffer plane = ByteBuffer.allocate(image.getWidth() * image.getHeight());
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                plane.put((byte) ((((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000));
            }
        }
        plane.flip();
        return plane;
    }
}
