package unnamed;

/** Stands in for Material 3's SheetState under its short name: whether the sheet shows. */
public class o74 {
    public boolean isVisible = true;
}
