package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's TransformingSequence (map) under its short name. */
public final class rs4 implements Sequence<Object> {
    private final Sequence<Object> mapped;

    public rs4(Sequence source, Function1 transform) {
        this.mapped = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
