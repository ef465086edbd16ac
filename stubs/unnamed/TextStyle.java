package unnamed;

/** Stands in for Compose's TextStyle: carried to the text node, not applied. */
public final class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
