/*
 * Splits one f04 implementation between two supplied functions: e forwards its single value to
 * second, and j forwards the scope and value to first. Neither result is changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualHandler implements f04 {
    public final Function2 first;
    public final Function1 second;
    public DualHandler(Function2 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object value) {
        Object propertiesBuilder = value;
        Function1 $new = second;
        return $new.invoke(propertiesBuilder);
    }

    @Override
    public final Object j(lz3 scope, Object value) {
        return first.invoke(scope, value);
    }
}
