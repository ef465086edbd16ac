/*
 * Kind 0 builds Gson's Collection factory, and every other kind builds the Map factory. The false
 * argument makes map keys serialize as strings rather than as JSON arrays of key and value.
 */
package unnamed;

import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;

/** Gson's Collection (kind 0) and Map (kind 1) adapter factories under a short name. */
public final class rm0 extends cu4 {
    public rm0(m41 constructors, int kind) {
        super(kind == 0 ? new CollectionTypeAdapterFactory(constructors.a) : new MapTypeAdapterFactory(constructors.a, false));
    }
}
