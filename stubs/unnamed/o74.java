package unnamed;

/** Stands in for Material 3's SheetState under its short name: whether the sheet shows. */
public class o74 {
    /**
     * Set on its own; Material 3 derives it from the current value not being Hidden.
     */
    public boolean isVisible = true;
    /** Its motion specs. */
    public ic4 c;
    public ic4 e;
    public ic4 f;
    public final Anchored d = new Anchored();

    /** Its anchored draggable state: the current value (g) and the anchors (g()). */
    public static final class Anchored {
        public final ng3 g = new ng3(p74.Expanded, qt1.STRUCTURAL);
        public or2 anchors = new or2(java.util.Map.of(p74.Hidden, 1f, p74.PartiallyExpanded, 0.5f, p74.Expanded, 0f));

        public or2 g() {
            return anchors;
        }
    }
}
