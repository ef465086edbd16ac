package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Keyed entries. createEntry pairs a string key with a Function0.
 */
public interface Store {
    Entry createEntry(String key, Function0 producer);

    boolean contains(Object value);

    Map getEntries();

    Object lookup(String key);
}
