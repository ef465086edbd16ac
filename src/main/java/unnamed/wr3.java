package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's Closeable helpers under a short name. */
public final class wr3 {
    /** closeFinally: closes, adding a close failure to the cause that is already on its way. */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
