package unnamed;

/** Stand-in for a library's header-type constant (name and ordinal, as a decompiled enum builds it). */
public class HeaderType {
    public static final HeaderType FLAG = new HeaderType("FLAG", 0);

    public final String name;
    public final int ordinal;

    public HeaderType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
