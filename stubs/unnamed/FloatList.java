package unnamed;

/** Stands in for AndroidX collection's MutableFloatList. */
public final class FloatList {
    public float[] content;
    public int size;

    public FloatList(int initialCapacity) {
        content = new float[initialCapacity];
    }

    /** Adds a value at the end. */
    public void insert(float value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = value;
    }
}
