package unnamed;

/** Stand-in for AndroidX activity's observer lambda (kind 1): on ON_CREATE hands the activity's OnBackInvokedDispatcher to the OnBackPressedDispatcher. */
public final class Dispatch implements LifecycleEventObserver {
    private final int kind;
    private final FutureResult dispatcher;
    private final ComponentActivity activity;

    public Dispatch(int kind, FutureResult dispatcher, ComponentActivity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(BackCallbacks.dispatcherOf(activity));
        }
    }
}
