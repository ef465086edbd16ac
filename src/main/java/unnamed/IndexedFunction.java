/*
 * Formats a value through a fresh ActionDispatcher of kind 13 on each call; the stored kind does
 * not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The one-argument lambda NostrIdentityKt joins bytes with (kind 26): a byte as two hex digits, as ActionDispatcher writes it. */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new ActionDispatcher(13).invoke(value);
    }
}
