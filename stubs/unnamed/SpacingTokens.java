package unnamed;

/** Stands in for a Material 3 token holder made at class load. */
public final class SpacingTokens {
    public final int kind;

    public SpacingTokens(int kind) {
        this.kind = kind;
    }
}
