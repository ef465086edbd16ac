package unnamed;

/** Stands in for Compose's OffsetMapping under its short name: r maps an original offset to a shown one. */
public interface i93 {
    int r(int offset);
}
