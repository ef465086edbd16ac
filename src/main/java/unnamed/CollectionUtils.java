package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin collection functions under the names the Java files call. */
public final class CollectionUtils {
    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static <T> Set<T> intersect(Iterable<T> first, Iterable<T> second) {
        return CollectionsKt.intersect(first, second);
    }
}
