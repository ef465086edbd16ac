package unnamed;

/** Stands in for Compose's LayoutDirection; its values are gd2.Ltr and gd2.Rtl. */
public class LayoutDirection {
    final String name;

    LayoutDirection(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
