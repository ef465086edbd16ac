/*
 * Hosts composable content inside a view: setContent stores a lambda in snapshot state and creates
 * the composition, and Content reads that state on each composition and invokes the lambda if one
 * is set.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends AbstractComposeView {
    /**
     * Starts null, so Content emits nothing until setContent is called.
     */
    public final MutableState contentState = SnapshotState.mutableStateOf(null);
    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
    }

    @Override // unnamed.AbstractComposeView
    public final void Content(int i, ChatSession chatComposer) {
        Function2 function2;
        chatComposer.startRestartGroup(420213850);
        // Merges this view's changed bit into the caller's flags; for example, i of 0 with an
        // unchanged view gives 2, so (changed & 3) != 2 is false.
        int changed = (chatComposer.changed(this) ? 4 : 2) | i;
        if (chatComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            function2 = (Function2) this.contentState.getValue();
            if (function2 == null) {
                chatComposer.startReplaceGroup(-1238823553);
            } else {
                chatComposer.startReplaceGroup(98585282);
                function2.invoke(chatComposer, 0);
            }
            // Closes whichever replace group was opened, so both branches leave the groups
            // balanced.
            chatComposer.endGroup(false);
        } else {
            chatComposer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = chatComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the restart scope rerun Content for this view with the same flags i.
            endRestartGroup.updateBlock = new UpdateBlock(this, i, 3);
        }
    }

    @Override // unnamed.AbstractComposeView
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override // unnamed.AbstractComposeView
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2 function2) {
        this.shouldCreateComposition = true;
        contentState.setValue(function2);
        // When the view is neither attached nor given a view context, the lambda is only stored,
        // and the flag set above is what getShouldCreateCompositionOnAttachedToWindow then
        // reports.
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        createComposition();
    }
}
