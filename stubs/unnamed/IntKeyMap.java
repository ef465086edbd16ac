package unnamed;

import java.util.Arrays;

/** Stands in for AndroidX collection's MutableIntObjectMap: keys and values in aligned slots. */
public final class IntKeyMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];

    public Object get(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key && values[i] != null) {
                return values[i];
            }
        }
        return null;
    }

    /** Drops key's value and returns it, or null when it had none. */
    public Object remove(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                Object old = values[i];
                values[i] = null;
                return old;
            }
        }
        return null;
    }

    /** The slot of key, or a new slot for it. */
    public int findInsertIndex(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        keys = Arrays.copyOf(keys, keys.length + 1);
        values = Arrays.copyOf(values, values.length + 1);
        keys[keys.length - 1] = key;
        return keys.length - 1;
    }
}
