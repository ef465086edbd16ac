package unnamed;

import kotlin.jvm.internal.Ref;

/** Stands in for lifecycle-runtime-compose's effect disposal under its short name: removes the observer and disposes what ran. */
public final class ik implements DisposableEffectResult {
    public final oj2 owner;
    public final jj2 observer;
    public final Ref.ObjectRef ref;

    public ik(oj2 owner, jj2 observer, Ref.ObjectRef ref, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.ref = ref;
    }

    @Override
    public void dispose() {
        owner.i().f(observer);
        if (ref.element != null) {
            ((DisposableEffectResult) ref.element).dispose();
            ref.element = null;
        }
    }
}
