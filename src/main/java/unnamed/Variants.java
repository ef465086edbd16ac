/*
 * Button variants, each holding the same 14-size text style, built once per constant.
 */
package unnamed;

/** The app's button variants, each with the text style of its label. */
public enum Variants {
    Outlined, Filled, Tonal, Text;

    public final TextStyle style = new TextStyle(14.0F);
}
