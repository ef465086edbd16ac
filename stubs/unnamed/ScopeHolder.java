package unnamed;

/**
 * Stands in for AndroidX activity's ActivityResultContracts: 0 GetContent of an image, 2
 * RequestPermission.
 */
public final class ScopeHolder {
    public final int kind;

    public ScopeHolder(int kind) {
        this.kind = kind;
    }
}
