package unnamed;

/** Stands in for Compose's ColorFilter under its short name. */
public class f10 {
}
