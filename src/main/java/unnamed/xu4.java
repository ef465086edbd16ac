/*
 * Kind 2 reads type as a kv4 and matches its full token. Any other kind casts type to Class, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's TypeAdapters.newFactory under a short name: for a Class (kind 0) or a kv4 token (kind 2). */
public final class xu4 extends cu4 {
    public xu4(int kind, TypeAdapter adapter, Object type) {
        super(kind == 2 ? TypeAdapters.newFactory(((kv4) type).token, adapter) : TypeAdapters.newFactory((Class) type, adapter));
    }
}
