package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

/** A short name R8 gave several functions: Kotlin's readText (D) and Compose's updateChangedFlags (J, the stand-in's). */
public final class tg2 {
    /** readText: the whole of the reader as one string. */
    public static String D(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static int J(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
