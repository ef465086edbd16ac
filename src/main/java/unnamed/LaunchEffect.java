/*
 * Runs viewModel.start with the stored context each time the effect is invoked and returns at once
 * without suspending. The completion argument is not kept.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The update card's effect when it is shown: the first check of the release feed. */
public final class LaunchEffect implements Function2 {
    public final AppViewModel viewModel;
    public final Context context;
    public final int kind;

    public LaunchEffect(AppViewModel viewModel, Context context, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.start(context);
        return Unit.INSTANCE;
    }
}
