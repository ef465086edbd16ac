package unnamed;

import java.util.Collection;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the name MapOverlay calls. */
public final class ArrayUtils {
    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }
}
