/*
 * Watches each completed camera capture and passes the reported low-light boost state to the
 * owning controller, keeping the controller's current mode.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostCallback implements CaptureCallback {
    public final LowLightBoostController owner;

    public LowLightBoostCallback(LowLightBoostController lowLightBoostController) {
        this.owner = lowLightBoostController;
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureCompleted(CaptureSession captureSession, long j, CaptureResultHolder captureResultHolder) {
        LowLightBoostController lowLightBoostController;
        // The low-light boost result key exists only from API 35.
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        lowLightBoostController = owner;
        // Results that arrive while the controller has no session, or lacks support, are ignored.
        if (lowLightBoostController.session == null) {
            return;
        }
        if (!lowLightBoostController.supported) {
            return;
        }
        CaptureResultData captureResultData = (CaptureResultData) captureResultHolder.data;
        CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
        Integer boostState = (Integer) captureResultData.values.get(key);
        if (boostState != null) {
            // Maps the state to 1 when it equals CONTROL_LOW_LIGHT_BOOST_STATE_ACTIVE (1) and to 0
            // otherwise; a result without the key leaves the controller unchanged.
            lowLightBoostController.setMode(lowLightBoostController.mode, (boostState.intValue() != 1) ? 0 : 1);
        }
    }
}
