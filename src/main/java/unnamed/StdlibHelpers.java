package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection builders under the name FailedOpException calls. */
public final class StdlibHelpers {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int checkRadix(int radix) {
        return RadixChecks.checkRadix(radix);
    }
}
