/*
 * Each test calls one camera helper the way the camera pipeline would: a capture callback updating
 * the low-light boost state, a retry interceptor bounded by a timeout, request-info equality, a
 * metering use case's config, and byte and header scans. The low-light test shares one controller,
 * result holder and data map across two frames, so the second frame shows how the supported flag
 * gates updates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureResult;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.camera.Result;

/** CameraX / camera-pipe fragments, called as the camera pipeline calls them. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentsTest {
    @Test
    public void lowLightBoostStateFollowsCaptureResults() {
        LowLightBoostController control = new LowLightBoostController();
        control.session = new CaptureSession();
        control.supported = true;
        control.mode = 2;
        LowLightBoostCallback callback = new LowLightBoostCallback(control);
        CaptureResultData data = new CaptureResultData();
        CaptureResultHolder frame = new CaptureResultHolder();
        frame.data = data;

        data.values.put(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE, 1);
        // A supported controller records the frame's boost state, 1, and leaves its mode of 2
        // unchanged.
        callback.onCaptureCompleted(control.session, 1L, frame);
        assertEquals(1, control.state);
        assertEquals(2, control.mode);

        control.supported = false;
        data.values.put(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE, 0);
        // Once supported is false, frames are ignored: the state stays 1 although the frame now
        // says 0.
        callback.onCaptureCompleted(control.session, 2L, frame);
        assertEquals(1, control.state);
    }

    @Test
    public void retryStopsOnceTheNextDelayWouldPassTheTimeout() {
        Result retry = new Result(true, 30L);
        TimeoutInterceptor policy = new TimeoutInterceptor(100L, chain -> retry);

        // With 69 the retry's 30 ms delay lands at 99, under the 100 ms timeout, so the retry goes
        // through. With 70 it lands at 100, which already counts as timed out.
        assertSame(retry, policy.intercept(new Chain(69L)));
        assertSame(Result.TIMED_OUT, policy.intercept(new Chain(70L)));
        // A zero timeout sets no limit, while a negative one is rejected in the constructor.
        assertSame(retry, new TimeoutInterceptor(0L, chain -> retry).intercept(new Chain(1000L)));
        assertThrows(IllegalArgumentException.class, () -> new TimeoutInterceptor(-1L, chain -> retry));
    }

    @Test
    public void requestInfoEqualityFollowsItsMask() {
        InfoBundle preview = new InfoBundle(null, null, new Template(1), 3);
        // With template 1, masks 3 and 0 compare equal even though the option bag and map differ.
        // Mask 11 with otherwise identical arguments does not, so the mask takes part in equality.
        assertEquals(preview, new InfoBundle(new OptionBag(0), new LinkedHashMap(), new Template(1), 0));
        assertEquals(preview.hashCode(), new InfoBundle(null, null, new Template(1), 3).hashCode());
        assertNotEquals(preview, new InfoBundle(null, null, new Template(1), 11));
    }

    @Test
    public void meteringRepeatingUseCaseGivesItsNameCaptureTypeAndUnpacker() {
        RepeatingConfig metering = new MeteringRepeatingConfig();
        // The use-case config is read back as a ConfigMap to check the name, the capture type and
        // the default target stored in it.
        ConfigMap options = (ConfigMap) metering.getUseCaseConfig();
        assertEquals("MeteringRepeating", options.get(ConfigNames.OPTION_NAME));
        assertSame(metering.getCaptureType(), options.get(ConfigKeys.OPTION_CAPTURE_TYPE));
        assertSame(TargetInfo.DEFAULT, options.get(ConfigKeys.OPTION_TARGET));
    }

    @Test
    public void frameUtilsPrefixAndFlagScan() {
        // The first argument is the prefix: [1, 2] starts [1, 2, 3], but not the other way round.
        assertTrue(FrameUtils.startsWith(new byte[] {1, 2}, new byte[] {1, 2, 3}));
        assertFalse(FrameUtils.startsWith(new byte[] {1, 2, 3}, new byte[] {1, 2}));

        Headers headers = new Headers();
        headers.headerList.add(new Header(false, HeaderType.FLAG));
        // Only a FLAG header whose boolean is true counts; a false one is skipped.
        assertFalse(FrameUtils.containsFlag(headers));
        headers.headerList.add(new Header(true, HeaderType.FLAG));
        assertTrue(FrameUtils.containsFlag(headers));
    }
}
