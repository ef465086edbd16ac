package unnamed;

/** Stands in for an entry of that library registry under its short name. */
public class sc4 {
}
