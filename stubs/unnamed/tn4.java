package unnamed;

/** Stands in for Compose's TextFieldValue under its short name: a is the text, b the selection (start and end packed). */
public final class tn4 {
    public final dm a;
    public final long b;

    public tn4(String text) {
        this.a = new dm(text);
        this.b = (long) text.length() << 32 | text.length();
    }
}
