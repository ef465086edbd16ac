package unnamed;

/** Kotlin's Ref.FloatRef under its short name (the served one is final): a mutable float a lambda captures. */
public final class kt3 {
    public float a;
}
