/*
 * Wraps the factory that applies @JsonAdapter annotations, creating the named adapter classes
 * through the ConstructorConstructor held in constructors.a.
 */
package unnamed;

import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;

/** Gson's JsonAdapterAnnotationTypeAdapterFactory under a short name. */
public final class s92 extends cu4 {
    public s92(m41 constructors) {
        super(new JsonAdapterAnnotationTypeAdapterFactory(constructors.a));
    }
}
