package unnamed;

/** Stands in for an unknown library's named entry and its holder. */
public final class NamePair {
    public final Name name;
    public final Object holder;

    public NamePair(String name, Object holder) {
        this.name = new Name(name);
        this.holder = holder;
    }

    /** The entry's name. */
    public static final class Name {
        private final String value;

        Name(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }
    }
}
