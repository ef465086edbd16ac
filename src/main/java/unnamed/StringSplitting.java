package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's chunked(2) for hex text. */
public final class StringSplitting {
    public static List<String> splitToChunks(String text) {
        return StringsKt.chunked(text, 2);
    }
}
