/*
 * A single shared, stateless function that trims leading and trailing whitespace from a name; a
 * non-String throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The mention names trimmed. */
public final class TrimmedName implements Function1<Object, Object> {
    public static final TrimmedName a = new TrimmedName();

    @Override
    public Object invoke(Object name) {
        return ((String) name).trim();
    }
}
