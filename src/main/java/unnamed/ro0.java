package unnamed;

import kotlin.jvm.functions.Function1;

/** Leaves out the mention names with a space, which an @mention cannot hold. */
public final class ro0 implements Function1 {
    public static final ro0 a = new ro0();

    @Override
    public Object invoke(Object name) {
        return ((String) name).indexOf(' ') >= 0;
    }
}
