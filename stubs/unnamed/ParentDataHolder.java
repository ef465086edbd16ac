package unnamed;

/** Stands in for Compose's LayoutIdParentData: the layout id. */
public final class ParentDataHolder {
    public final Object value;

    public ParentDataHolder(Object value) {
        this.value = value;
    }
}
