/*
 * Bridges the analyser thread to the main thread. onFrame may be called off the main thread, but
 * every state change happens inside the posted task, and tasks run in the order they were posted.
 * The reporter is passed in but not stored.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.functions.Function1;

/**
 * The scanner's result callback. Each analysed frame reports on the main thread: the first frame
 * marks the camera running, and a decoded text is handed to the current onScanned once (the same
 * code seen again in later frames is not handed on twice).
 */
public final class CameraCallback {
    final Handler handler;
    final MutableState onScanned;
    final MutableState lastText;
    final MutableState running;

    public CameraCallback(Handler handler, ErrorReporter reporter, MutableState onScanned, MutableState lastText,
            MutableState running) {
        this.handler = handler;
        this.onScanned = onScanned;
        this.lastText = lastText;
        this.running = running;
    }

    void onFrame(String text) {
        handler.post(() -> {
            running.setValue(true);
            // A null frame (no code) leaves lastText as it was. So a code that leaves the view and
            // comes back is still not handed on again; only a different text lets a code through.
            if (text != null && !text.equals(lastText.getValue())) {
                lastText.setValue(text);
                ((Function1) onScanned.getValue()).invoke(text);
            }
        });
    }
}
