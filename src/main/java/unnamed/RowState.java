/*
 * Bundles a message with its two tap handlers. RowRenderer's buttons pass the message itself to
 * whichever handler fires.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A message row's state: the message, what a tap on its sender does and what a click on it does. */
public final class RowState {
    public final AlritixMessage message;
    public final Function1 onSenderClick;
    public final Function1 onClick;

    public RowState(AlritixMessage message, Function1 onSenderClick, Function1 onClick) {
        this.message = message;
        this.onSenderClick = onSenderClick;
        this.onClick = onClick;
    }
}
