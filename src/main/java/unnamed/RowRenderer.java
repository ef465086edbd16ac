/*
 * Composes one chat message row as a layout holding a time label and two buttons, one for the
 * sender and one for the content. Each button passes the row's message to its handler from
 * RowState. The row's padding and mine flag are stored as props on the node. When the restart
 * group ends with a scope, that scope gets a DeferredCall holding the same arguments, so the row
 * can be composed again later on its own.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Draws one message row: its time, its sender (tap opens the sender) and its text (click selects it). */
public final class RowRenderer {
    /**
     * SimpleDateFormat keeps internal state, so this instance must be used from one thread at a
     * time. HH gives 24-hour time, for example 14:05:09. The ROOT locale keeps the output the same
     * on every device.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);

    /** A row of a message; mine marks my own messages. Its restart lambda is DeferredCall kind 1. */
    public void render(RowState state, RowPadding padding, RowStyle style, boolean mine, long timestamp,
            ComposeContext composeContext, int changed) {
        ChatSession composer = (ChatSession) composeContext;
        composer.startRestartGroup(-1846129303);
        UiNode row = Widgets.layout(composer, "Message", () -> {
            Widgets.text(composer, "[" + timeFormat.format(new Date(timestamp)) + "]");
            UiNode sender = Widgets.button(composer, "<@" + state.message.sender + ">",
                    () -> state.onSenderClick.invoke(state.message));
            sender.props.put("color", style.senderColor);
            UiNode text = Widgets.button(composer, state.message.content, () -> state.onClick.invoke(state.message));
            text.props.put("color", style.textColor);
        });
        row.props.put("padding", padding);
        row.props.put("mine", mine);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredCall(this, state, padding, style, mine, timestamp, 1);
        }
    }
}
