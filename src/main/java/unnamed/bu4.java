package unnamed;

import com.google.gson.TypeAdapter;

/** Gson's TypeAdapter under a short name. */
public abstract class bu4<T> extends TypeAdapter<T> {
}
