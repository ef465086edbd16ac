package unnamed;

/** Stand-in for camera-pipe's Request.Listener: told of each completed capture. */
public interface CaptureCallback {
    void onCaptureCompleted(CaptureSession session, long frameNumber, CaptureResultHolder result);
}
