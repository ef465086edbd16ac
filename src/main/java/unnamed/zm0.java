package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Kotlin's Iterable.asSequence under its short name (kind 0). */
public final class zm0 implements Sequence<Object> {
    private final Iterable<Object> items;

    public zm0(Iterable items, int kind) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
