package unnamed;

/** Stands in for Compose foundation's Orientation under its short name. */
public enum mc3 {
    Vertical,
    Horizontal
}
