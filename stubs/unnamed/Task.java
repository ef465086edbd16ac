package unnamed;

/** Stand-in for AndroidX activity's posted lambda (kind 11): adds the back-dispatcher observer on the main thread. */
public final class Task implements Runnable {
    private final int kind;
    private final ComponentActivity activity;
    private final FutureResult dispatcher;

    public Task(int kind, ComponentActivity activity, FutureResult dispatcher) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.a.a(new Dispatch(1, dispatcher, activity));
    }
}
