package unnamed;

import java.util.List;

/** Stands in for an unknown library's list of names with its identifier. */
public final class SpanList {
    public final List names;
    public final Identifier identifier;

    public SpanList(List names, Identifier identifier) {
        this.names = names;
        this.identifier = identifier;
    }
}
