package unnamed;

/** Stands in for Compose's TextLayoutResult, given to text layout callbacks. */
public class io4 {
}
