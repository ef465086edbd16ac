package unnamed;

/** Stands in for Compose's AnnotatedString under its short name: b is the text. */
public final class dm {
    public final String b;

    public dm(String text) {
        this.b = text;
    }
}
