/*
 * Composes the message list inside a restart group. Each message becomes a RowState with its own
 * click dispatcher and is drawn by a single remembered renderer, using padding and style shared by
 * all rows. When the group ends with a scope, every argument is captured in a BoundInvocation set
 * as the update block, so the same call can run again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** The chat's message list. */
public final class ChatComponentsKt {
    private ChatComponentsKt() {
    }

    /**
     * The messages, each a row with its sender: a tap on the sender hands the message to
     * onSenderTap; a click on a message (ActionDispatcher2 case 27) brings the list back to the top
     * and does the same. label is my nickname (my rows are marked), tag names the list. The peer
     * maps, key sets and limit are carried for the replay. The restart lambda is BoundInvocation.
     */
    public static final void ChatContent(tz2 listState, ArrayList messages, Map peerNicknames, Map byName, String label,
            fn0 colors, String tag, Set keys, int limit, Set exclusions, ChatViewModel viewModel, Function1 onSenderTap,
            oq1 composeContext, int changed) {
        ChatSession composer = (ChatSession) composeContext;
        composer.startRestartGroup(-1392364771);
        // Remembered, so one renderer serves every row across recompositions.
        RowRenderer renderer = (RowRenderer) Widgets.remember(composer, RowRenderer::new);
        RowPadding padding = new RowPadding(12.0F, 2.0F);
        RowStyle style = new RowStyle(colors.q, colors.q);
        UiNode list = Widgets.layout(composer, "LazyColumn", () -> {
            for (Object item : messages) {
                AlritixMessage message = (AlritixMessage) item;
                RowState row = new RowState(message, onSenderTap,
                        new ActionDispatcher2(listState.index, onSenderTap, message, 27));
                // A row counts as the user's own only when its sender equals label exactly,
                // including case.
                renderer.render(row, padding, style, message.sender.equals(label), message.timestamp.getTime(),
                        composer, 0);
            }
        });
        // The tag becomes the list node's description, so the list is named after the chat title.
        list.description = tag;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The captured arguments include changed, so the replayed call runs with the same
            // flags as this one.
            scope.updateBlock = new BoundInvocation(listState, messages, peerNicknames, byName, label, colors, tag, keys,
                    limit, exclusions, viewModel, onSenderTap, changed);
        }
    }
}
