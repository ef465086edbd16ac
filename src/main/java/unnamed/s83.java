/*
 * Wraps Gson's Number adapter factory for the ToNumberPolicy held in strategy, which decides how
 * JSON numbers are read into Number-typed fields.
 */
package unnamed;

import com.google.gson.internal.bind.NumberTypeAdapter;

/** Gson's NumberTypeAdapter factory under a short name (the second argument is R8's merged-class kind). */
public final class s83 extends cu4 {
    public s83(t83 strategy, int kind) {
        super(NumberTypeAdapter.getFactory(strategy.policy));
    }
}
