package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EmptyList under its short name: a is the empty list. */
public final class pc1 extends AbstractList<Object> implements RandomAccess {
    public static final pc1 a = new pc1();

    private pc1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
