/*
 * Draws a tappable labelled row inside a restart group and optionally turns it into a switch row.
 * It registers a DeferredCall holding all its arguments, so the row can be redrawn on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Small rows of the chat's sheets. */
public final class ComposableRows {
    private ComposableRows() {
    }

    /**
     * A row with a label and an optional second label, clicked as onClick; with onToggle it also
     * carries a switch showing checked. Its restart lambda is DeferredCall kind 0.
     */
    public static void labeledRow(String label, Function1 onToggle, boolean checked, long color, String secondLabel,
            Action onClick, ComposeContext composeContext, int changed) {
        ChatSession composer = (ChatSession) composeContext;
        composer.startRestartGroup(1273541590);
        UiNode row = Widgets.layout(composer, "Row", () -> {
            // The title button carries the colour in its props and runs onClick on tap. The second
            // label is drawn only when it isn't null.
            UiNode title = Widgets.button(composer, label, onClick::invoke);
            title.props.put("color", color);
            if (secondLabel != null) {
                Widgets.text(composer, secondLabel);
            }
        });
        // checked and onToggle are set on the row only when a toggle handler is given; without
        // one, checked has no effect.
        if (onToggle != null) {
            row.checked = checked;
            row.onToggle = onToggle;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredCall(label, onToggle, checked, color, secondLabel, onClick, 0);
        }
    }
}
