package unnamed;

/** Stand-in for one entry of a library's header list: whether it is enabled, and its type. */
public class Header {
    public final boolean enabled;
    public final HeaderType type;

    public Header(boolean enabled, HeaderType type) {
        this.enabled = enabled;
        this.type = type;
    }
}
