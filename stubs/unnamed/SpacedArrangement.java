package unnamed;

/** Stands in for Compose's Arrangement.spacedBy. */
public final class SpacedArrangement extends HorizontalArrangement {
    public final float space;

    /**
     * rtlMirror and alignment are ignored here, while Compose's spacedBy uses them to place its
     * children.
     */
    public SpacedArrangement(float space, boolean rtlMirror, AlignmentLambda alignment) {
        super("SpacedBy(" + space + "dp)");
        this.space = space;
    }
}
