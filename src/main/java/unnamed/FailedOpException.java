/*
 * An exception that keeps the state before and after a failed operation, the operation and its
 * index. It builds its message on demand from the lines FailedOpLines produces for this exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Thrown when executing an op fails; the message names the index of the op. */
public final class FailedOpException extends RuntimeException {

    public final OpState before;
    public final OpState after;
    public final Operation op;
    public final int opIndex;

    public FailedOpException(final OpState before, final OpState after, final Operation op, final int opIndex, final Exception cause) {
        super(cause);
        this.before = before;
        this.after = after;
        this.op = op;
        this.opIndex = opIndex;

    }

    @Override
    public String getMessage() {
        final StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ");
        builder.append(opIndex);
        builder.append(":\n            |");
        // The lines are drained into a list on every getMessage call; zero or one line is held
        // without allocating an ArrayList.
        final LineIterator lines = SequenceBuilders.iterator(new FailedOpLines(this, null));

        // trimMargin later strips the blanks up to each | so the header lines start flush. Given
        // 60 lines, only the first 50 are joined.
        List list;
        if (!lines.hasNext()) {
            list = CollectionsKt.emptyList();
        } else {
            final Object first = lines.next();
            if (!lines.hasNext()) {
                list = CollectionsKt.listOf(first);
            } else {
                final ArrayList all = new ArrayList();
                all.add(first);
                while (lines.hasNext()) {
                    all.add(lines.next());
                }
                list = all;
            }
        }

        // At most 50 lines go into the message.
        return StringsKt.trimMargin(builder.append(CollectionsKt.joinToString(CollectionsKt.take(list, 50), "\n", "", "", -1, "...", null)).append("\n            ").toString(), "|");
    }
}
