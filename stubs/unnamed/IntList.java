package unnamed;

/** Stands in for AndroidX collection's MutableIntList: insert adds a value at the end. */
public final class IntList {
    public int[] content = new int[4];
    public int size;

    public void insert(int value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
