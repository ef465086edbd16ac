package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

/** Kotlin's text stream functions under a short name. */
public final class tg2 {
    /** readText: the whole of the reader as one string. */
    public static String D(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
