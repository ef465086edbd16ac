package unnamed;

/**
 * Stand-in for CameraX's low-light boost control: its session, whether the camera supports the
 * boost, the chosen mode and the boost state the camera last reported (setMode).
 */
public class LowLightBoostController {
    public CaptureSession session;
    public boolean supported;
    public int mode;
    public int state;

    public void setMode(int mode, int state) {
        this.mode = mode;
        this.state = state;
    }
}
