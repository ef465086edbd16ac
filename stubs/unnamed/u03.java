package unnamed;

/** Stands in for Compose's MultiParagraph under its short name: i paints the text in a colour, j with a brush. */
public final class u03 {
    public final String text;

    public u03(String text) {
        this.text = text;
    }

    public static void i(u03 paragraph, qe0 canvas, long color, n64 shadow, hm4 decoration, j91 style) {
        // Records text and colour only; shadow, decoration and style are dropped, where
        // MultiParagraph.paint applies them.
        canvas.g("text \"" + paragraph.text + "\" " + ColorUtils.format(color), null);
    }

    public static void j(u03 paragraph, qe0 canvas, y40 brush, float alpha, n64 shadow, hm4 decoration, j91 style) {
        canvas.g("text \"" + paragraph.text + "\" brush", null);
    }
}
