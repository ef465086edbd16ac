package unnamed;

/** Stands in for Compose's FastOutSlowInEasing. */
public final class ua1 {
    public static final ay0 a = new ay0("FastOutSlowIn");
}
