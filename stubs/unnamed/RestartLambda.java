package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the restart lambdas of the tooltip box and the flow row body. */
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final Object[] args;
    private final int changed;
    private final boolean tooltip;

    public RestartLambda(SheetState sheetState, ComposableLambdaImpl tooltipContent, FriendsState state, Modifier modifier, ComposableLambdaImpl content,
            int changed) {
        this.args = new Object[] {sheetState, tooltipContent, state, modifier, content};
        this.changed = changed;
        this.tooltip = true;
    }

    public RestartLambda(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, Alignment overflow, ComposableLambdaImpl content,
            int changed) {
        this.args = new Object[] {modifier, horizontal, vertical, overflow, content};
        this.changed = changed;
        this.tooltip = false;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (tooltip) {
            ChatUiHelpers.FriendsPanel((SheetState) args[0], (ComposableLambdaImpl) args[1], (FriendsState) args[2], (Modifier) args[3],
                    (ComposableLambdaImpl) args[4], (Composer) composer, changed | 1);
        } else {
            ChatUiHelpers.ContactsBody((Modifier) args[0], (HorizontalSpacing) args[1], (VerticalSpacing) args[2], (Alignment) args[3],
                    (ComposableLambdaImpl) args[4], (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
