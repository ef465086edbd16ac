package unnamed;

/** Stands in for an unused Compose foundation parameter type (the bring-into-view request) under its short name. */
public class by4 {
}
