package unnamed;

/** A message row's state: the message, what a tap on its sender does and what a click on it does. */
public final class RowState {
    public final AlritixMessage message;
    public final vo1 onSenderClick;
    public final vo1 onClick;

    public RowState(AlritixMessage message, vo1 onSenderClick, vo1 onClick) {
        this.message = message;
        this.onSenderClick = onSenderClick;
        this.onClick = onClick;
    }
}
