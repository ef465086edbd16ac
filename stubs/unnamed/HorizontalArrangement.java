package unnamed;

/** Stands in for Compose's Arrangement (horizontal or vertical): carried, not applied. */
public class HorizontalArrangement {
    public final String name;

    HorizontalArrangement(String name) {
        this.name = name;
    }
}
