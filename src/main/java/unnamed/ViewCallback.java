/*
 * Single-argument callback over a hosted view holder, with behaviour picked by kind. Kind 0
 * detaches the holder from a layout-node owner, and 1 stores the argument as the holder's onUpdate
 * action. Any other kind forwards a MotionEvent to the holder.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewCallback extends Lambda implements Action {
    public final int kind;
    public final HostedViewHolder holder;

    public ViewCallback(HostedViewHolder holder, int i) {
        super(1);
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LayoutNodeOwner owner = (LayoutNodeOwner) obj;
                AndroidComposeView composeView;
                // Only an AndroidComposeView owner has view-handler bookkeeping; for any other
                // owner, only the holder's children are removed.
                if (owner instanceof AndroidComposeView) {
                    composeView = (AndroidComposeView) owner;
                } else {
                    composeView = null;
                }
                if (composeView != null) {
                    composeView.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                    HashMap layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // Removing the holder from the holder-to-node map yields its layout node,
                    // which keys removal of the reverse entry, so both maps stay in step.
                    Object removed = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                    ChatUiHelpers.asMutableMap(layoutNodeToHolder).remove(removed);
                    // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, restoring the default.
                    holder.setImportantForAccessibility(0);
                }
                holder.removeAllViewsInLayout();

                return Unit.INSTANCE;

            case 1:
                holder.onUpdate = (Action)obj;
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;

                // Masked actions 0 to 6, from down through pointer up, go through touch dispatch;
                // others, such as hover or scroll, go through generic motion dispatch.
                switch(motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return holder.dispatchTouchEvent(motionEvent);
                    default:
                        return holder.dispatchGenericMotionEvent(motionEvent);
                }
        }
    }
}
