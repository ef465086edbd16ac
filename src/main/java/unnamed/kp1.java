/*
 * Lets an implementation of c serve wherever Kotlin's Function3 is expected: invoke passes its
 * three arguments unchanged to c and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: kotlin's Function3, whose call the short name writes as c. */
public interface kp1 extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
