package unnamed;

/** Stands in for Compose's vertical Arrangement under the type the settings screen names. */
public final class BiasAlignment {
    public final String name;

    BiasAlignment(String name) {
        this.name = name;
    }
}
