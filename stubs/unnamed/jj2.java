package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stands in for lifecycle-runtime-compose's effect observer under its short name: on start (kind 1)
 * or resume (kind 0) it runs onEvent and keeps its result in ref; on stop or pause it disposes it.
 */
public final class jj2 implements LifecycleEventObserver {
    public final Object scope;
    public final Ref.ObjectRef ref;
    public final Function1 onEvent;
    public final int kind;

    public jj2(Object scope, Ref.ObjectRef ref, Function1 onEvent, int kind) {
        this.scope = scope;
        this.ref = ref;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == (kind == 1 ? LifecycleEvent.ON_START : LifecycleEvent.ON_RESUME)) {
            ref.element = onEvent.invoke(scope);
        } else if (event == (kind == 1 ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_PAUSE) && ref.element != null) {
            ((DisposableEffectResult) ref.element).dispose();
            ref.element = null;
        }
    }
}
