/*
 * c serves java.util.Date with Gson's default date style through DefaultDateTypeAdapter.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

/** Gson's default-style Date adapter factory under a short name. */
public final class z01 {
    public static final TypeAdapterFactory c = DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY;
}
