/*
 * Turns a ToNumberPolicy, chosen by its ordinal plus one, into a ToNumberStrategy whose readNumber
 * forwards to that policy.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

/** Gson's ToNumberPolicy under a short name (ordinal + 1); b is the default LAZILY_PARSED_NUMBER factory. */
public final class t83 implements ToNumberStrategy {
    public static final s83 b = new s83(new t83(2), 0);
    final ToNumberPolicy policy;

    public t83(int strategy) {
        // strategy 2 picks values()[1]. A strategy of 0, or one past the enum's size, throws
        // ArrayIndexOutOfBoundsException.
        policy = ToNumberPolicy.values()[strategy - 1];
    }

    @Override
    public Number readNumber(JsonReader in) throws IOException {
        return policy.readNumber(in);
    }
}
