package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for the tooltip popup's restart lambda. */
public final class PopupRestartLambda implements Function2<Object, Object, Object> {
    private final SheetState sheetState;
    private final FriendsState state;
    private final CoroutineScope scope;
    private final boolean focusable;
    private final MutableState showMenu;
    private final ComposableLambdaImpl content;
    private final int changed;

    public PopupRestartLambda(SheetState sheetState, FriendsState state, CoroutineScope scope, boolean focusable, MutableState showMenu,
            ComposableLambdaImpl content, int changed) {
        this.sheetState = sheetState;
        this.state = state;
        this.scope = scope;
        this.focusable = focusable;
        this.showMenu = showMenu;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ChatUiHelpers.ContactsBanner(sheetState, state, scope, focusable, showMenu, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
