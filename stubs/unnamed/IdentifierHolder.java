package unnamed;

/** Stands in for an unknown library's holder of an identifier. */
public final class IdentifierHolder {
    public final Identifier identifier;

    public IdentifierHolder(Identifier identifier) {
        this.identifier = identifier;
    }
}
