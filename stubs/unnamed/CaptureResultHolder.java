package unnamed;

/** Stand-in for camera-pipe's FrameInfo: data holds the CaptureResultData. */
public class CaptureResultHolder {
    public Object data;
}
