package unnamed;

/** Stands in for Compose's ruler value map: keys, float values and states, index-aligned. */
public final class EntryList {
    public Object[] keys = new EntryKey[4];
    public Object values = new float[4];
    public Object states = new byte[4];
    public int size;
}
