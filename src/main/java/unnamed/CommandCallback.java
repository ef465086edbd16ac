/*
 * Accepts a command result and returns Unit. The result, null included, and the stored kind never
 * change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The result handler of a chat command; kind 7 leaves the result alone. */
public final class CommandCallback implements Function1<Object, Object> {
    public final int kind;

    public CommandCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
