package unnamed;

/** Stands in for Material 3's TooltipState under its short name: c shows the tooltip. */
public class hr4 {
    public boolean isVisible;

    public void c() {
        // Sets the flag at once; Material 3's show suspends.
        isVisible = true;
    }
}
