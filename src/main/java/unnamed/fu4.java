/*
 * A Gson adapter for AtomicLong (kind 1) or AtomicLongArray (kind 0) that reads and writes each
 * long through the shared long adapter; a() returns it wrapped with JSON null handling.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/** Gson's AtomicLong (kind 1) and AtomicLongArray (kind 0) adapters, written through the long adapter. */
public final class fu4 extends bu4<Object> {
    final gu4 longs;
    final int kind;

    public fu4(gu4 longs, int kind) {
        this.longs = longs;
        this.kind = kind;
    }

    public au4 a() {
        return new au4<>(this);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Kind 1 writes one number, so AtomicLong(7) becomes 7; kind 0 writes an array, so
        // elements 1, 2 and 3 become [1,2,3].
        if (kind == 1) {
            longs.write(out, ((AtomicLong) value).get());
            return;
        }
        AtomicLongArray array = (AtomicLongArray) value;
        out.beginArray();
        // Reads each element separately, so values updated concurrently may mix old and new.
        for (int i = 0; i < array.length(); i++) {
            longs.write(out, array.get(i));
        }
        out.endArray();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (kind == 1) {
            // On JSON null the long adapter returns null and longValue throws; the wrapper from
            // a() handles null before this point.
            return new AtomicLong(longs.read(in).longValue());
        }
        // The length is unknown until endArray, so values are buffered in a list first; [] gives
        // an empty array.
        ArrayList<Long> values = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            values.add(longs.read(in).longValue());
        }
        in.endArray();
        AtomicLongArray array = new AtomicLongArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.set(i, values.get(i));
        }
        return array;
    }
}
