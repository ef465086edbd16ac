package unnamed;

/**
 * Represents a set of colors used to draw the selection handles and highlight.
 *
 * @param selectionHandleColor     The color of the selection handles.
 * @param selectionBackgroundColor The color of the selection background.
 */
public final class SelectionColors {
    /**
     * Both colors are packed long values compared bit for bit.
     */
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionColors)) return false;

        if (selectionHandleColor != ((SelectionColors) o).selectionHandleColor)
            return false;
        if (selectionBackgroundColor != ((SelectionColors) o).selectionBackgroundColor)
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = Long.hashCode(selectionHandleColor);
        // Combines the same two fields that equals compares, using the usual 31 multiplier.
        result = 31 * result + Long.hashCode(selectionBackgroundColor);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        ColorText.appendColor(selectionHandleColor, builder, ", selectionBackgroundColor=");
        return builder.append((Object) ColorUtils.format(selectionBackgroundColor)).append(')').toString();
    }
}
