package unnamed;

/** Stands in for Compose's TextLayoutInput under its short name: a the text, b the style (its colour b(), its span style a), f the overflow. */
public final class ho4 {
    public final TextInputText a;
    public final Style b = new Style();
    public int f;

    public ho4(TextInputText text) {
        this.a = text;
    }

    /** TextStyle. */
    public static final class Style {
        public final ac4 a = new ac4();
        public long color = an0.h;

        public long b() {
            return color;
        }
    }
}
