/*
 * Wraps the standard library's lazy iterator builder in a LineIterator; the block runs only as
 * items are pulled.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence iterator builder, iterator { ... }, under the name FailedOpException calls. */
public final class SequenceBuilders {
    public static LineIterator iterator(Function2 block) {
        return new LineIterator(SequencesKt.iterator(block));
    }
}
