/*
 * Walks rv1's factory lists the way Gson.getAdapter does. toJson asks each factory in turn for an
 * adapter for the type, and serialises with the first non-null adapter, or returns "none" when
 * every factory declines. The static list rv1.o must cover primitives, atomics, reflective objects
 * and strings. On a builder instance, c registers adapters for a type and a(rv1.l, rv1.m) produces
 * a list. Registering for Object must be refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import org.junit.Test;

/** Gson's builder fragment (rv1), its factory list walked as Gson.getAdapter walks it. */
public class GsonFragmentsTest {
    /**
     * Has no adapter of its own, so its field must be written reflectively as {"x":3}.
     */
    static final class Point {
        int x = 3;
    }

    /**
     * Writes each value prefixed with its tag, so the output shows which registration won. It
     * reads and deserialises strings unchanged.
     */
    static final class Tagged extends bu4<String> implements ca2<String> {
        final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        @Override
        public void write(JsonWriter out, String value) throws java.io.IOException {
            out.value(tag + value);
        }

        @Override
        public String read(JsonReader in) throws java.io.IOException {
            return in.nextString();
        }

        @Override
        public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return json.getAsString();
        }
    }

    static String toJson(List factories, Type type, Object value) {
        Gson gson = new Gson();
        for (Object factory : factories) {
            TypeAdapter adapter = ((TypeAdapterFactory) factory).create(gson, TypeToken.get(type));
            if (adapter != null) {
                return adapter.toJson(value);
            }
        }
        return "none";
    }

    @Test
    public void factoriesComeInGsonOrderAndObjectIsRefused() {
        assertEquals("5", toJson(rv1.o, long.class, 5L));
        assertEquals("[1,2]", toJson(rv1.o, AtomicLongArray.class, new AtomicLongArray(new long[] {1, 2})));
        // A null AtomicLong must serialise to the literal null instead of throwing.
        assertEquals("null", toJson(rv1.o, AtomicLong.class, null));
        assertEquals("{\"x\":3}", toJson(rv1.o, Point.class, new Point()));
        assertEquals("\"s\"", toJson(rv1.o, String.class, "s"));

        rv1 builder = new rv1();
        builder.c(String.class, new Tagged("first:"));
        builder.c(String.class, new Tagged("last:"));
        // Two adapters are registered for String. The list built by a puts the later one first, so
        // the output carries "last:".
        assertEquals("\"last:s\"", toJson(builder.a(rv1.l, rv1.m), String.class, "s"));

        // c checks the type before storing anything, and Object is refused with this exact
        // message.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> builder.c(Object.class, new Tagged("")));
        assertEquals("Cannot override built-in adapter for class java.lang.Object", refused.getMessage());
    }
}
