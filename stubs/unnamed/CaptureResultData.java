package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for camera-pipe's FrameMetadata: the capture result values by key. */
public class CaptureResultData {
    public final Map<Object, Object> values = new HashMap<>();
}
