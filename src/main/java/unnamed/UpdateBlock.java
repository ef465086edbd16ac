/*
 * A restart callback that calls the view's Content again with the composer it is given, first
 * setting the low bit of the saved change flags, as Compose restart lambdas do to force the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeContentView.Content: runs it again with the same flags. */
public final class UpdateBlock implements Function2<Object, Object, Object> {
    public final ComposeContentView view;
    public final int changed;
    public final int kind;

    public UpdateBlock(ComposeContentView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        view.Content(Quantities.of(changed | 1), (ChatSession) composer);
        return Unit.INSTANCE;
    }
}
