/*
 * Orders CommandSuggestion objects by natural String order of their command, so /block comes
 * before /hug and /hug before /slap. Any other argument type fails the cast.
 */
package unnamed;

import java.util.Comparator;

/** Comparators of the app (kind 15: command suggestions by their command). */
public final class CommandOrder implements Comparator<Object> {
    public final int kind;

    public CommandOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((CommandSuggestion) first).command.compareTo(((CommandSuggestion) second).command);
    }
}
