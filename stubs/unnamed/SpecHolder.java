package unnamed;

/** Stands in for a Material 3 animation spec holder made at class load. */
public final class SpecHolder {
    public final int kind;

    public SpecHolder(int kind) {
        this.kind = kind;
    }
}
