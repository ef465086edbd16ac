package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for a merged Compose lambda class under its short name; kind 19 is a vector
 * painter's invalidate callback, which writes its never-equal layer state.
 */
public final class nh implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public nh(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((FlippablePainter) owner).layerState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
