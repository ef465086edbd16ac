package unnamed;

/** Stands in for the anchor's menu state element (kind 0). */
public final class ChatDrag {
    public final FriendsState state;
    public final MutableState showMenu;

    public ChatDrag(int kind, FriendsState state, MutableState showMenu) {
        this.state = state;
        this.showMenu = showMenu;
    }
}
