package unnamed;

/** Stands in for Compose's PopupProperties. */
public final class SheetPolicy {
    public final boolean focusable;

    public SheetPolicy(boolean focusable) {
        this.focusable = focusable;
    }
}
