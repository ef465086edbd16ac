package unnamed;

/** Stands in for Compose foundation's text context menu session under its short name: c closes the menu. */
public class dm4 {
    public boolean open = true;

    public void c() {
        open = false;
    }
}
