/*
 * A TypeAdapterFactory that forwards every create call to the factory it wraps; au3 builds that
 * factory and passes it up.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Gson's TypeAdapterFactory under a short name: hands on to the gson factory it holds. */
public class cu4 implements TypeAdapterFactory {
    final TypeAdapterFactory factory;

    public cu4(TypeAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returns whatever the wrapped factory returns, including null for types it does not
        // handle.
        return factory.create(gson, type);
    }
}
