package unnamed;

/** Stands in for Compose's offset modifier node, which a placement lambda is given. */
public final class OffsetModifier {
}
