package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for Compose UI's AndroidViewHolder: a view hosted in a layout node, with its update callback. */
public class HostedViewHolder extends ViewGroup {
    public Action onUpdate;

    public HostedViewHolder(Context context) {
        super(context);
    }

    /**
     * Lays out nothing; Compose's AndroidViewHolder lays its view out at the full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
