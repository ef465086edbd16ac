package unnamed;

/** Stands in for a PopupPositionProvider (the tooltip's place). */
public class SheetState {
}
