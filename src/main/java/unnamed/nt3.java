package unnamed;

/** Kotlin's Ref.ObjectRef under its short name (the served one is final): a mutable value a lambda captures. */
public final class nt3 {
    public Object a;
}
