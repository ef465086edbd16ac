/*
 * c serves array types, both Class arrays and generic arrays, and hands each element to the
 * component type's adapter.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ArrayTypeAdapter;

/** Gson's array adapter factory under a short name. */
public final class wt {
    public static final TypeAdapterFactory c = ArrayTypeAdapter.FACTORY;
}
