package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' getOrNull, sortedWith and first under the name ChatUiHelpers calls. */
public final class ListUtils {
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
