/*
 * Filters mention candidates by the query the person has typed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** A predicate of the app (kind 3: a name starts with the mention query, ignoring case). */
public final class NamePrefixMatch implements Function1 {
    public final String query;
    public final int kind;

    public NamePrefixMatch(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        // Case is ignored, so the query "al" matches "Alice"; an empty query matches every name.
        return StringsKt.startsWith((String) name, query, true);
    }
}
