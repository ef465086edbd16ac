package unnamed;

/** Stands in for Compose foundation's text context menu component under its short name. */
public abstract class pl4 {
}
