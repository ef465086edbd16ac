package unnamed;

/** Stands in for Material 3's TooltipState: whether the tooltip shows. */
public class FriendsState {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void show() {
        visible = true;
        Composition.invalidate();
    }

    public void dismiss() {
        visible = false;
        Composition.invalidate();
    }
}
