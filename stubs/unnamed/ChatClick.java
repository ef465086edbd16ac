package unnamed;

/** Stands in for the tooltip anchor's pointer handlers: long press (0) and hover (1) show it. */
public final class ChatClick {
    public final FriendsState state;
    public final int kind;

    public ChatClick(FriendsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
