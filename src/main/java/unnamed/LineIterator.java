/*
 * Passes hasNext and next straight to the wrapped iterator; only code in this package can
 * construct one.
 */
package unnamed;

import java.util.Iterator;

/** The iterator of a Kotlin sequence builder. */
public final class LineIterator {
    private final Iterator<?> iterator;

    LineIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
