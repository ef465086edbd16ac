package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Keeps the mention names that are not blank. */
public final class NotBlankName implements Function1 {
    public static final NotBlankName a = new NotBlankName();

    @Override
    public Object invoke(Object name) {
        return !StringsKt.isBlank((String) name);
    }
}
