package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection functions under the names the Java files call. */
public final class CollectionUtils {
    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static <T> Set<T> intersect(Iterable<T> first, Iterable<T> second) {
        return CollectionsKt.intersect(first, second);
    }

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> take(List<T> list, int count) {
        return CollectionsKt.take(list, count);
    }

    /** joinToString with R8's default mask: prefix, postfix and transform as given or defaulted. */
    public static String joinToString(List<?> list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(list, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static Float maxOrNull(Iterable<Float> values) {
        return CollectionsKt.maxOrNull(values);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }
}
