package unnamed;

import kotlin.jvm.functions.Function1;

/** The mention names trimmed. */
public final class po0 implements Function1<Object, Object> {
    public static final po0 a = new po0();

    @Override
    public Object invoke(Object name) {
        return ((String) name).trim();
    }
}
