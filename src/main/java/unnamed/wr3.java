package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's Closeable helpers under a short name, and Compose animation's SizeTransform (j). */
public final class wr3 {
    /** closeFinally: closes, adding a close failure to the cause that is already on its way. */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Stands in for Compose animation's SizeTransform(clip) (the size spec defaulted). */
    public static SizeTransform j(int defaults, boolean clip) {
        return new SizeTransform(clip);
    }
}
