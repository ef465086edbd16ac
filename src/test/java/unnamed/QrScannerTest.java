/*
 * Hosts DisplayUtils.QrScanner in MainActivity's content view behind the visible state, with
 * CameraProvider reading its frames from a 240 by 240 PNG named by a system property. Decoded text
 * comes back through the scanner's callback into scanned. CameraProvider's frames and opens counts
 * show whether the camera is running and how often it was opened. Tests poll with await, which
 * sleeps and idles the main looper so frames and callbacks get delivered. release() hides the
 * scanner and clears the property after every test, so one test's camera does not carry into the
 * next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alritix.android.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The QR scanner over the stand-in camera, hosted in MainActivity's screen. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private final List<Object> scanned = new ArrayList<>();
    /**
     * Gates the scanner in the composition; setting it to false removes the scanner, and the tests
     * use that to make the camera let go.
     */
    private final MutableState visible = StateFactory.mutableStateOf(true);

    @After
    public void release() {
        // Hiding the scanner and flushing first lets the composition drop it before the image
        // property is cleared.
        visible.setValue(false);
        Composition.flush();
        System.clearProperty(CameraProvider.IMAGE);
    }

    private UiNode hostScanner(String code) throws Exception {
        File image = File.createTempFile("camera", ".png");
        BufferedImage pixels = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // A null code gives an all-clear BitMatrix, so the image is plain white; otherwise ZXing
        // encodes the code across the full 240 by 240 pixels.
        BitMatrix matrix = code == null ? new BitMatrix(240) : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set bits become black (0) and clear bits white (0xFFFFFF), the dark-on-light
                // layout a QR reader expects.
                pixels.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(pixels, "png", image);
        System.setProperty(CameraProvider.IMAGE, image.getPath());
        return host();
    }

    private UiNode host() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.contentView.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            ChatSession session = (ChatSession) composer;
            if ((Boolean) visible.getValue()) {
                // The group around the scanner is opened only while visible is true, so flipping
                // visible adds or removes exactly this part of the tree.
                session.startReplaceGroup(1);
                DisplayUtils.QrScanner(0xFF00FF00L, text -> scanned.add(text), session, 0);
                session.endGroup(false);
            }
            return Unit.INSTANCE;
        });
        Composition.flush();
        return activity.contentView.composition.root;
    }

    /**
     * Tries up to 200 times with 20 ms sleeps, about four seconds, idling the main looper each
     * round; the final assertion fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aFrameWithACodeIsDecodedAndHandedOnOnce() throws Exception {
        UiNode root = hostScanner("alritix://friend?npub=abc");
        int start = CameraProvider.INSTANCE.frames;
        // Waiting for three more frames after the first result lets later frames of the same code
        // show that it is not handed on again.
        await(() -> !scanned.isEmpty() && CameraProvider.INSTANCE.frames > start + 3);
        assertEquals(List.of("alritix://friend?npub=abc"), scanned);
        assertNotNull(ComposeDriver.find(root, "Camera preview VGA"));
    }

    @Test
    public void aFrameWithoutACodeAddsNothingAndScanningGoesOn() throws Exception {
        UiNode root = hostScanner(null);
        int start = CameraProvider.INSTANCE.frames;
        // Five frames with nothing scanned show that an empty frame neither reports text nor stops
        // the camera.
        await(() -> CameraProvider.INSTANCE.frames > start + 5);
        assertTrue(scanned.isEmpty());
        assertNotNull(ComposeDriver.find(root, "Camera preview VGA"));
    }

    @Test
    public void aCameraThatFailsToOpenIsRetriedOnceThenShowsItsError() {
        // With no file at this path, opening the camera fails.
        System.setProperty(CameraProvider.IMAGE, "/missing/camera.png");
        int opens = CameraProvider.INSTANCE.opens;
        UiNode root = host();
        ShadowLooper.idleMainLooper();
        Composition.flush();
        // Two opens: the first attempt and one retry, with no further tries.
        assertEquals(opens + 2, CameraProvider.INSTANCE.opens);
        assertNotNull(ComposeDriver.find(root, "camera-bind: Camera failed to open: no image at /missing/camera.png"));
    }

    @Test
    public void leavingReleasesTheCamera() throws Exception {
        UiNode root = hostScanner(null);
        await(() -> CameraProvider.INSTANCE.frames > 2);
        // Removing the scanner from the composition is what makes the camera stop.
        visible.setValue(false);
        Composition.flush();
        // Released once no frame comes within four frame times; a running camera gives one every 50 ms.
        int stopped;
        int tries = 0;
        do {
            stopped = CameraProvider.INSTANCE.frames;
            Thread.sleep(200);
        } while (stopped != CameraProvider.INSTANCE.frames && ++tries < 10);
        assertEquals(stopped, CameraProvider.INSTANCE.frames);
        assertNull(ComposeDriver.find(root, "Camera preview VGA"));
    }
}
