/*
 * Both colours are packed long values, set once; RowRenderer copies them into its button props.
 */
package unnamed;

/** A message row's colours: the sender's and the text's. */
public final class RowStyle {
    public final long senderColor;
    public final long textColor;

    public RowStyle(long senderColor, long textColor) {
        this.senderColor = senderColor;
        this.textColor = textColor;
    }
}
