/*
 * Provides one process-wide lifecycle through the static instance, counting resumed activities and
 * driving its registry only when that count leaves zero.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final DelayedPauseRunnable delayedPauseRunnable;
    public final ValueHolder initializationListener;
    public Handler handler;
    public int resumedCount;
    /**
     * Starts true so the first resume dispatches ON_RESUME; activityResumed clears it afterwards.
     */
    public boolean resumeDispatchPending = true;
    public boolean stopDispatchPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public int startedCount;

    public ProcessLifecycleOwner() {
        this.delayedPauseRunnable = new DelayedPauseRunnable(this, 23);
        this.initializationListener = new ValueHolder(this);
    }

    public final void activityResumed() {
        int i = resumedCount + 1;
        resumedCount = i;
        // Only the step from 0 to 1 acts; a second activity resuming while one is already resumed
        // just raises the count.
        if (i == 1) {
            if (resumeDispatchPending) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                resumeDispatchPending = false;
            } else {
                Handler handler = this.handler;
                // Since ON_RESUME was already dispatched, any queued delayedPauseRunnable is
                // removed from the handler so it does not run.
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override // unnamed.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
