package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name FailedOpException reads. */
public final class EmptyValues {
    public static final List LIST = CollectionsKt.emptyList();
}
