package unnamed;

/** Stands in for AndroidX collection's MutableFloatList. */
public final class FloatList {
    public float[] content;
    public int size;

    public FloatList(int initialCapacity) {
        content = new float[initialCapacity];
    }
}
