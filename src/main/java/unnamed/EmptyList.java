package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the name the Java files read. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
