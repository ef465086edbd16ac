package unnamed;

/** Stands in for Compose's ContentTransform: enter, exit and the size transform (d). */
public final class qu0 {
    public final td1 enter;
    public final if1 exit;
    public Object d;

    public qu0(td1 enter, if1 exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
