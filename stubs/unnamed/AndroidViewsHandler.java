package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

/** Stands in for Compose UI's AndroidViewsHandler: the hosted views and their layout nodes, both ways. */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap holderToLayoutNode = new HashMap<>();
    private final HashMap layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    /**
     * Lays out nothing; Compose UI lays out each hosted view here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
