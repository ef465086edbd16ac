package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX activity's FullyDrawnReporter: the executor and the action that reports fully drawn. */
public final class ViewModelStoreProvider {
    public final Executor executor;
    public final Producer reportFullyDrawn;

    public ViewModelStoreProvider(Executor executor, Producer reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
