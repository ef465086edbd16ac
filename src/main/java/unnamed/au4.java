/*
 * Delegates to the adapter's nullSafe form, so JSON null reads and writes as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;

/** Gson's null-safe adapter (TypeAdapter.nullSafe) under a short name. */
public final class au4<T> extends fv4<T> {
    au4(TypeAdapter<T> adapter) {
        super(adapter.nullSafe());
    }
}
