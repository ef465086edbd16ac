/*
 * A base adapter that forwards write and read unchanged to a wrapped TypeAdapter; gu4 and au4
 * subclass it to fix which adapter is wrapped, and fu4 calls gu4 for each long it writes or reads.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** One of Gson's built-in adapters (TypeAdapters.FLOAT, DOUBLE...) under a short name: hands on to it. */
public class fv4<T> extends bu4<T> {
    final TypeAdapter<T> adapter;

    public fv4(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return adapter.read(in);
    }
}
