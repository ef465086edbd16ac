package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence steps under a short name: kind 0 is distinctBy (a key function), kind 3 sortedWith (a comparator). */
public final class u61 implements Sequence<Object> {
    private final Sequence<Object> result;

    public u61(int kind, Sequence source, Object by) {
        this.result = kind == 0 ? SequencesKt.distinctBy(source, (Function1) by) : SequencesKt.sortedWith(source, (Comparator) by);
    }

    @Override
    public Iterator<Object> iterator() {
        return result.iterator();
    }
}
