package unnamed;

/** Stands in for Compose's SpanStyle under its short name: a foreground, m decoration, n shadow, p draw style. */
public final class ac4 {
    public vn4 a = un4.a;
    public hm4 m;
    public n64 n;
    public j91 p;
}
