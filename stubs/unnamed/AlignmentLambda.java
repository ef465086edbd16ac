package unnamed;

/** Stands in for the alignment function of Arrangement.spacedBy (kind 7: none). */
public final class AlignmentLambda {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }
}
