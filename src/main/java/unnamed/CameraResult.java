/*
 * Tears down the scanner's camera when its effect leaves, freeing the camera before analysis
 * stops. All holders are cleared, so no later step reuses a released provider, analyser or stream.
 * The reporter and scope are passed in but not stored.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.ExecutorService;

/** What the scanner's camera effect undoes when it leaves: unbinds the camera, stops the analyser's executor, drops pending results. */
public final class CameraResult implements DisposableEffectResult {
    final Handler handler;
    final CameraListener preview;
    final Holder streamHolder;
    final ExecutorService executor;
    final Holder analyzerHolder;
    final Holder providerHolder;

    public CameraResult(ErrorReporter reporter, Handler handler, CameraListener preview, Holder streamHolder, CameraScope scope,
            ExecutorService executor, Holder analyzerHolder, Holder providerHolder) {
        this.handler = handler;
        this.preview = preview;
        this.streamHolder = streamHolder;
        this.executor = executor;
        this.analyzerHolder = analyzerHolder;
        this.providerHolder = providerHolder;
    }

    @Override
    public void dispose() {
        // A null provider means binding never got that far; the holders are cleared either way.
        if (providerHolder.value != null) {
            ((CameraProvider) providerHolder.value).unbindAll();
        }
        providerHolder.value = null;
        analyzerHolder.value = null;
        streamHolder.value = null;
        preview.stream = null;
        // shutdown lets a frame already queued or being analysed finish, but accepts no new work.
        executor.shutdown();
        // A null token removes every pending callback and message on this handler, so results that
        // were posted but have not run yet never reach the state.
        handler.removeCallbacksAndMessages(null);
    }
}
