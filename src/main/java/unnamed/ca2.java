package unnamed;

import com.google.gson.JsonDeserializer;

/** The adapter type given to the Gson builder's registerTypeAdapter: a gson JsonDeserializer. */
public interface ca2<T> extends JsonDeserializer<T> {
}
