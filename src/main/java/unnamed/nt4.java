/*
 * Registers a ca2 adapter for one type token. With matchRawType, the factory also serves
 * parameterized uses of that raw class, for example List<String> for a List token.
 */
package unnamed;

import com.google.gson.internal.bind.TreeTypeAdapter;

/** Gson's TreeTypeAdapter factory for one registered adapter under a short name. */
public final class nt4 extends cu4 {
    public nt4(ca2 adapter, kv4 type, boolean matchRawType) {
        super(matchRawType ? TreeTypeAdapter.newFactoryWithMatchRawType(type.token, adapter) : TreeTypeAdapter.newFactory(type.token, adapter));
    }
}
