/*
 * Serves two roles. Built with no arguments, it is a plain mutable box in value, and invoking it
 * changes nothing. Built with a state and a kind, it is a callback that writes a result into that
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Ref.ObjectRef: a value a lambda shares with the code around it; and setters of one
 * state from a callback's value, by kind.
 */
public final class Holder implements Function1<Object, Object> {
    public Object value;
    private final MutableState state;
    private final int kind;

    public Holder() {
        this(null, 0);
    }

    public Holder(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Kinds 17 and 18 copy the result unchanged. Kind 19 picks the first text only for
        // Boolean.TRUE, so false and null both get the refusal text.
        if (kind == 17 || kind == 18) {
            state.setValue(result);
        } else if (kind == 19) {
            // The notification permission's answer: a refusal says where to turn it on.
            state.setValue(Boolean.TRUE.equals(result) ? "\u5df2\u5f00\u542f\u6d88\u606f\u901a\u77e5" : "\u8bf7\u5728\u624b\u673a\u7cfb\u7edf\u7684\u5e94\u7528\u901a\u77e5\u8bbe\u7f6e\u4e2d\u68c0\u67e5 Alritix \u901a\u77e5\u6743\u9650\u3002");
        }
        return kotlin.Unit.INSTANCE;
    }
}
