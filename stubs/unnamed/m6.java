package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for OkHttp's merged lambda class; kind 24 writes a degraded ping (payload 2) on the connection. */
public final class m6 implements Function0<kotlin.Unit> {
    private final Object target;
    private final int kind;

    public m6(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        ((d02) target).writePing(false, 2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
