package unnamed;

/** Stand-in for AndroidX activity's fallback lambda (kind 0): the Activity's own back handling. */
public final class ActivityCallback implements Runnable {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityCallback(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.activityBackPressed();
    }
}
