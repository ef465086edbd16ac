/*
 * Strategy 1 picks values()[0], the DOUBLE policy that z83 uses. The factory serves Object-typed
 * values and reads JSON numbers with that policy.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.bind.ObjectTypeAdapter;

/** Gson's ObjectTypeAdapter factory under a short name; strategy is a ToNumberPolicy ordinal + 1. */
public final class y83 extends cu4 {
    public y83(int strategy) {
        super(ObjectTypeAdapter.getFactory(ToNumberPolicy.values()[strategy - 1]));
    }
}
