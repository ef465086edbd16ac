package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Keeps the mention names that are not blank. */
public final class qo0 implements Function1 {
    public static final qo0 a = new qo0();

    @Override
    public Object invoke(Object name) {
        return !StringsKt.isBlank((String) name);
    }
}
