package unnamed;

/** Stands in for Compose's AnnotatedString: its text. */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
