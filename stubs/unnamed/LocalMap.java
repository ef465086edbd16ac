package unnamed;

/** Stands in for Compose's PersistentCompositionLocalMap under the name the voice settings content uses. */
public final class LocalMap {
    static final LocalMap DEFAULTS = new LocalMap();
}
