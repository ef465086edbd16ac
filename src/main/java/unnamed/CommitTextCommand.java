package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Replaces the composition, or the selection if there is no composition, with the text and then
 * places the cursor relative to it according to the new cursor position, clamped to the bounds
 * of the buffer.
 */
public final class CommitTextCommand implements CommitCommand {
    public final TextHolder text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new TextHolder(text), newCursorPosition);
    }

    /**
     * @param text              The text to commit.
     * @param newCursorPosition The cursor position behavior after the text is committed.
     */
    public CommitTextCommand(TextHolder text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }


    @Override
    public void apply(EditState buffer) {
        int newCursor;
        // A compositionStart of -1 means there is no active composition, and only then is the
        // selection replaced.
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text);
        }
        // The cursor is only defined while the selection is collapsed.
        int cursor = -1;
        // If the replace leaves a non-collapsed selection, cursor stays -1 and only the clamp
        // below keeps the result at or above 0.
        if (buffer.selectionStart == buffer.selectionEnd) {
            cursor = buffer.selectionEnd;
        }
        final int position = newCursorPosition;
        if (position > 0) {
            // A positive position counts from the end of the inserted text. With the cursor at 10
            // after the insert, 1 gives 10 and 2 gives 11. A zero or negative position counts back
            // from its start: inserting "abc" with the cursor at 10, 0 gives 7 and -1 gives 6.
            newCursor = cursor + position - 1;
        } else {
            newCursor = cursor + position - text.text.length();
        }
        // Both selection ends get the same clamped value, so the selection is always collapsed
        // afterwards.
        int clamped = RangesKt.coerceIn(newCursor, 0, buffer.content.length());
        buffer.setSelection(clamped, clamped);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommitTextCommand)) return false;

        return Intrinsics.areEqual(text.text, ((CommitTextCommand) o).text.text) &&
                newCursorPosition == ((CommitTextCommand) o).newCursorPosition;
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, so equal commands hash equally.
        return text.text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
