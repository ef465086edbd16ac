/*
 * One factory answers for both forms with the same adapter, for example int.class and
 * Integer.class.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's TypeAdapters.newFactory for a primitive and its box under a short name. */
public final class yu4 extends cu4 {
    public yu4(Class unboxed, Class boxed, TypeAdapter adapter) {
        super(TypeAdapters.newFactory(unboxed, boxed, adapter));
    }
}
