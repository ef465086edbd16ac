package unnamed;

/** Stands in for Compose's Ruler: a key of a ruler value. */
public final class EntryKey {
}
