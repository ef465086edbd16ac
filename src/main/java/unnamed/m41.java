/*
 * Creates one Gson ConstructorConstructor and keeps it in a for rm0 and s92. The true argument
 * lets Gson allocate classes that lack a usable constructor through Unsafe.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import java.util.List;
import java.util.Map;

/** Gson's ConstructorConstructor under a short name (the first argument is R8's merged-class kind). */
public final class m41 {
    final ConstructorConstructor a;

    public m41(int kind, Map instanceCreators, List filters) {
        a = new ConstructorConstructor(instanceCreators, true, filters);
    }
}
