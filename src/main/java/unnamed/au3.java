/*
 * Builds Gson's reflective factory and hands it to cu4 to delegate to. naming is 1-based: 1
 * selects the first FieldNamingPolicy constant, and 0 or a number past the last throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import java.util.List;

/** Gson's ReflectiveTypeAdapterFactory under a short name; naming is a FieldNamingPolicy ordinal + 1. */
public final class au3 extends cu4 {
    public au3(m41 constructors, int naming, we1 excluder, s92 annotations, List filters) {
        super(new ReflectiveTypeAdapterFactory(constructors.a, FieldNamingPolicy.values()[naming - 1],
                (Excluder) excluder.factory, (JsonAdapterAnnotationTypeAdapterFactory) annotations.factory, filters));
    }
}
