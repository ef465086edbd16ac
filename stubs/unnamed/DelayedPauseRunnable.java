package unnamed;

/**
 * Stand-in for AndroidX lifecycle-process's delayed pause: kind 23 dispatches ON_PAUSE once no
 * activity is resumed, and ON_STOP once none is started either.
 */
public final class DelayedPauseRunnable implements Runnable {
    private final ProcessLifecycleOwner owner;
    private final int kind;

    public DelayedPauseRunnable(ProcessLifecycleOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.resumedCount == 0) {
            owner.resumeDispatchPending = true;
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (owner.startedCount == 0 && owner.resumeDispatchPending) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopDispatchPending = true;
        }
    }
}
