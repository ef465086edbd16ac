package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Kotlin's Iterable.asSequence() under its short name (kind 0). */
public final class zm0 implements Sequence {
    private final Iterable items;
    public final int kind;

    public zm0(Iterable items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
