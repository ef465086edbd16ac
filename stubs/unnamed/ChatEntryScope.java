/*
 * Calls ChatEntryLayout again with its captured arguments, bit 1 of changed set; kind ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the tooltip anchor's restart lambda (kind 2). */
public final class ChatEntryScope implements Function2<Object, Object, Object> {
    private final Object state;
    private final Object showMenu;
    private final Modifier modifier;
    private final Object content;
    private final int changed;

    public ChatEntryScope(Object state, Object showMenu, Modifier modifier, Object content, int changed, int kind) {
        this.state = state;
        this.showMenu = showMenu;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ChatUiHelpers.ChatEntryLayout((FriendsState) state, (MutableState) showMenu, modifier, (ComposableLambdaImpl) content, (Composer) composer,
                changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
