package unnamed;

/** Stands in for Compose foundation's text context menu separator under its short name. */
public final class cm4 extends pl4 {
}
