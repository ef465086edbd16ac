package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job under its short name: d cancels, B adds a completion handler. */
public final class b92 {
    public final Job job;

    public b92(Job job) {
        this.job = job;
    }

    public void d(CancellationException cause) {
        job.cancel(cause);
    }

    public DisposableHandle B(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }
}
