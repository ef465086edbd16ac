package unnamed;

/** Stands in for Compose's Brush under its short name. */
public class y40 {
}
