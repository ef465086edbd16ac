/*
 * A shared stateless instance, a, tests each name: "Ann Lee" gives true and "Ann" gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Leaves out the mention names with a space, which an @mention cannot hold. */
public final class NameWithSpace implements Function1 {
    public static final NameWithSpace a = new NameWithSpace();

    @Override
    public Object invoke(Object name) {
        return ((String) name).indexOf(' ') >= 0;
    }
}
