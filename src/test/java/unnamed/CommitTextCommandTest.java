package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Compose internals (L1), as the text input would call them: an IME commit. */
public class CommitTextCommandTest {
    @Test
    public void commitReplacesCompositionOrSelectionAndPlacesCursor() {
        EditState composing = new EditState("hello wor", 9, 9);
        composing.compositionStart = 6;
        composing.compositionEnd = 9;
        new CommitTextCommand("world", 1).apply(composing);
        assertEquals("hello world", composing.content.toString());
        assertEquals(11, composing.selectionStart);

        EditState selected = new EditState("abcdef", 1, 4);
        new CommitTextCommand("XY", 0).apply(selected);
        assertEquals("aXYef", selected.content.toString());
        assertEquals(1, selected.selectionEnd);
    }
}
