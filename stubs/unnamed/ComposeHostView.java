package unnamed;

/** Stands in for Compose's AndroidComposeView as a LayerNode sees it: its rect manager. */
public class ComposeHostView {
    public final RectManager rectManager = new RectManager();

    public RectManager getRectManager() {
        return rectManager;
    }
}
