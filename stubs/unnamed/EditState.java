package unnamed;

/**
 * Stands in for Compose's EditingBuffer: the text, its selection and its composition (-1 when
 * none). A replace puts the cursor after the new text and ends the composition.
 */
public final class EditState {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditState(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public void replace(int start, int end, String text) {
        content.replace(start, end, text);
        selectionStart = selectionEnd = start + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
