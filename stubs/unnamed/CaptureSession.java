package unnamed;

/** Stand-in for camera-pipe's capture session (only its presence is checked). */
public class CaptureSession {
}
