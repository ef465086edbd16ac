package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under their short name. */
public final class sm0 {
    /** drop(n). */
    public static List H0(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
