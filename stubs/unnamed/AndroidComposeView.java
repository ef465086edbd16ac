package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Stands in for Compose UI's AndroidComposeView: the cached SystemProperties lookup, and the owner
 * of hosted Android views (its AndroidViewsHandler).
 */
public class AndroidComposeView implements LayoutNodeOwner {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
    private final ViewsHandler handler;

    public AndroidComposeView(Context context) {
        handler = new ViewsHandler(context);
    }

    public ViewsHandler getAndroidViewsHandler$ui() {
        return handler;
    }

    /** Stands in for AndroidViewsHandler: the hosted views and their layout nodes, both ways. */
    public static final class ViewsHandler extends ViewGroup {
        private final HashMap holderToLayoutNode = new HashMap<>();
        private final HashMap layoutNodeToHolder = new HashMap<>();

        ViewsHandler(Context context) {
            super(context);
        }

        public HashMap getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public HashMap getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }
}
