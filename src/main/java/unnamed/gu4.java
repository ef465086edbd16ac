/*
 * Forwards to Gson's built-in long adapter; fu4 uses it for each element.
 */
package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

/** Gson's default long adapter (TypeAdapters.LONG) under a short name. */
public final class gu4 extends fv4<Number> {
    gu4() {
        super(TypeAdapters.LONG);
    }
}
