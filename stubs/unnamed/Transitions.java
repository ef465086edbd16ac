package unnamed;

/** Stands in for Compose animation's expandIn, fadeIn, shrinkOut and fadeOut: named, not animated. */
public final class Transitions {
    public final String name;

    private Transitions(String name) {
        this.name = name;
    }

    /**
     * Spec and defaults are ignored, unlike Compose, where they shape the transition.
     */
    public static Transitions expandIn(Object spec, int defaults) {
        return new Transitions("expandIn");
    }

    public static Transitions fadeIn(Object spec, int defaults) {
        return new Transitions("fadeIn");
    }

    public static Transitions shrinkOut(Object spec, int defaults) {
        return new Transitions("shrinkOut");
    }

    public static Transitions fadeOut(Object spec, int defaults) {
        return new Transitions("fadeOut");
    }

    public Transitions plus(Transitions other) {
        return new Transitions(name + "+" + other.name);
    }
}
