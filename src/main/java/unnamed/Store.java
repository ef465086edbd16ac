package unnamed;

import java.util.Map;

/**
 * Keyed entries. createEntry pairs a string key with a Producer.
 */
public interface Store {
    Entry createEntry(String key, Producer producer);

    boolean contains(Object value);

    Map getEntries();

    Object lookup(String key);
}
