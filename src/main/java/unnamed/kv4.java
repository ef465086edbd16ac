/*
 * Wraps a Gson TypeToken: get builds one from a reflected Type, and getType and getRawType read it
 * back. The package-private token lets xu4 and nt4 hand it to Gson's factories.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

/** Gson's TypeToken under a short name: hands on to the token it holds. */
public final class kv4 {
    final TypeToken<?> token;

    kv4(TypeToken<?> token) {
        this.token = token;
    }

    public static kv4 get(Type type) {
        return new kv4(TypeToken.get(type));
    }

    public Type getType() {
        return token.getType();
    }

    public Class getRawType() {
        return token.getRawType();
    }
}
