package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** kotlinx's Job under its short name: d cancels it. */
public final class o92 {
    public final Job job;

    public o92(Job job) {
        this.job = job;
    }

    public void d(CancellationException cause) {
        job.cancel(cause);
    }
}
