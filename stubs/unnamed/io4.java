package unnamed;

/** Stands in for Compose's TextLayoutResult under its short name (given to text layout callbacks): a input, b paragraph, c size; i gives the path of a range, b the box of a character, d whether it overflows. */
public class io4 {
    public final ho4 a;
    public final u03 b;
    public final long c;
    public boolean overflows;

    public io4(ho4 input, u03 paragraph, long size) {
        this.a = input;
        this.b = paragraph;
        this.c = size;
    }

    /** The box of a character (one per 10 px). */
    public ft3 b(int offset) {
        // A fixed 10 by 20 box per offset, where Compose measures the laid-out glyph.
        return new ft3(offset * 10.0F, 0.0F, offset * 10.0F + 10.0F, 20.0F);
    }

    public String i(int start, int end) {
        return "highlight " + start + ".." + end;
    }

    public boolean d() {
        return overflows;
    }
}
