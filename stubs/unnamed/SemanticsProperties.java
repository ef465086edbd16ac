package unnamed;

/** Stands in for Compose's SemanticsProperties (the keys the code reads). */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey CollectionInfo = new SemanticsPropertyKey("CollectionInfo");
    public static final SemanticsPropertyKey SelectableGroup = new SemanticsPropertyKey("SelectableGroup");
    public static final SemanticsPropertyKey Selected = new SemanticsPropertyKey("Selected");
}
