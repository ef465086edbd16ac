/*
 * Three TextStyle values built from 16, 14 and 12, created with each instance.
 */
package unnamed;

/** The app's text styles. */
public final class AppTypography {
    public final TextStyle title = new TextStyle(16.0F);
    public final TextStyle body = new TextStyle(14.0F);
    public final TextStyle caption = new TextStyle(12.0F);
}
