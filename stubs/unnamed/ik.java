package unnamed;

/** Stands in for lifecycle-runtime-compose's effect disposal under its short name: removes the observer and disposes what ran. */
public final class ik implements DisposableEffectResult {
    public final oj2 owner;
    public final jj2 observer;
    public final nt3 ref;

    public ik(oj2 owner, jj2 observer, nt3 ref, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.ref = ref;
    }

    @Override
    public void dispose() {
        owner.i().f(observer);
        if (ref.a != null) {
            ((DisposableEffectResult) ref.a).dispose();
            ref.a = null;
        }
    }
}
