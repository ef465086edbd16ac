package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.toList under a short name. */
public final class g54 {
    public static List A(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
