package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;

/** OkHttp's TaskQueue.execute with its defaults (mask bit 2: no delay), under its short name. */
public final class zk4 {
    public static void b(TaskQueue queue, String name, long delayNanos, Function0 block, int mask) {
        queue.execute(name, (mask & 2) != 0 ? 0L : delayNanos, true, block);
    }
}
