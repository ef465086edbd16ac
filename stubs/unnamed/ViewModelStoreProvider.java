package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/** Stand-in for AndroidX activity's FullyDrawnReporter: the executor and the action that reports fully drawn. */
public final class ViewModelStoreProvider {
    public final Executor executor;
    public final Function0 reportFullyDrawn;

    /**
     * Only holds both; AndroidX's reporter also counts reporters and reports when they finish.
     */
    public ViewModelStoreProvider(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
