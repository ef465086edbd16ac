package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's checkRadix: throws for a radix outside 2..36. */
public final class RadixChecks {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
