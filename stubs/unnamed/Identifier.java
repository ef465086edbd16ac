package unnamed;

/** Stands in for an unknown library's identifier. */
public final class Identifier {
}
