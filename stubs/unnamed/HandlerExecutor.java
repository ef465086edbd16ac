package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Stands in for AndroidX core's HandlerExecutor: runs each task on the handler's thread. */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // AndroidX throws RejectedExecutionException when post fails; this stub ignores it.
        handler.post(task);
    }
}
