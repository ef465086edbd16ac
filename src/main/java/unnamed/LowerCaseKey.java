/*
 * Maps a name to its lower-case form, so names can be grouped or looked up without regard to case.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** A key function of the app (kind 12: a name lower-cased, so names differing only in case count once). */
public final class LowerCaseKey implements Function1<Object, Object> {
    public final int kind;

    public LowerCaseKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        // Locale.ROOT keeps the result the same whatever the device language is; a null or
        // non-String argument throws.
        return ((String) name).toLowerCase(Locale.ROOT);
    }
}
