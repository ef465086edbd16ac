package unnamed;

/** Stands in for Compose's Composer.Companion: EMPTY is Composer.Empty. */
public final class ComposerKeys {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
