package unnamed;

/** Stands in for Compose's SnapshotStateKt under the name ComposeContentView calls. */
public final class SnapshotState extends StateFactory {
}
